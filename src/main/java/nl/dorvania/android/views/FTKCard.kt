/*
 * Shows a two-step panel for entering a green, yellow or red card, with foul reason, penalty
 * duration, action minute and an optional person. Every widget listener writes a new copy of the
 * FtkCardState into the observable `state` property, and each distinct non-null state drives
 * `renderState`, which pushes the model back into the widgets. While it sets widget values,
 * `renderState` detaches the matching listeners so that those values are not written back. `show`
 * sets the first state and reveals the panel, `hide` clears it and notifies the listener, and
 * submit hands the card model to the listener. The nested PlayerAdapter builds the person picker
 * list off the main thread.
 */
package nl.dorvania.android.views

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.chip.ChipGroup
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.transition.MaterialSharedAxis
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchPerson
import nl.dorvania.android.core.model.MatchStaff
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.databinding.FtkCardBinding
import nl.dorvania.android.databinding.ListitemSinglechoiceBinding
import nl.dorvania.android.databinding.SimpleListHeaderBinding
import nl.dorvania.android.ui.common.adapter.HeaderItem
import nl.dorvania.android.ui.matchcenter.mymatches.detail.FTKShowCardActivity
import nl.dorvania.android.ui.matchcenter.mymatches.detail.TimePenalty
import org.threeten.bp.Duration

/**
 * The widgets only mirror `state`, which is the single record of the card being edited;
 * `renderState` rebuilds the widgets from it, and listeners only ever replace it with modified
 * copies.
 */
class FTKCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing `this` as the parent attaches the inflated layout straight into this
     * ConstraintLayout.
     */
    private val binding: FtkCardBinding = FtkCardBinding.inflate(LayoutInflater.from(context), this)
    private var listener: FTKCardListener? = null
    /**
     * Kept so that `hide` and the person click callback can dismiss the picker dialog.
     */
    private var personDialog: MaterialDialog? = null
    /**
     * `renderState` runs only when the new value is non-null and not equal to the old one, so
     * clearing the state in `hide` renders nothing. `renderState` may assign `state` itself, which
     * starts a nested render before the outer one finishes.
     */
    private var state: FtkCardState? by Delegates.observable(initialValue = null) { _, old, new ->
        if (new != null && new != old) {
            renderState(new)
        }
    }

    init {
        // Takes the surface colour from the current theme, so the panel follows light and dark
        // themes.
        setBackgroundColor(MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface))
        setChoosePlayerSpan()
        setupEventListeners()
    }

    private fun setChoosePlayerSpan() {
        // Builds the label "choose player" in the accent colour, then a space, then "optional" in
        // gray.
        binding.bAddPlayer.text = SpannableStringBuilder()
            .color(ContextCompat.getColor(context, R.color.colorAccent)) {
                append(context.getString(R.string.choose_player))
            }
            .append(" ")
            .color(ContextCompat.getColor(context, R.color.gray)) {
                append(context.getString(R.string.optional))
            }
    }

    /**
     * Only the first checked id is read. When every chip is cleared the id is null and the foul
     * stays as it is; `renderState` does the clearing when the foul becomes null.
     */
    private val foulCheckListener = ChipGroup.OnCheckedStateChangeListener { _, checkedIds ->
        when (checkedIds.firstOrNull()) {
            R.id.c_reason_physical -> {
                // Each branch writes the foul only while its chip is actually checked.
                if (binding.cReasonPhysical.isChecked) {
                    state = state?.copy(cardModel = state!!.cardModel.copy(foul = Foul.PHYSICAL))
                }
            }
            R.id.c_reason_verbal -> {
                if (binding.cReasonVerbal.isChecked) {
                    state = state?.copy(cardModel = state!!.cardModel.copy(foul = Foul.VERBAL))
                }
            }
            null -> { /* do nothing */
            }
            else -> {
                // Any id other than physical or verbal maps to OTHER, but only when the "other"
                // chip is checked.
                if (binding.cReasonOther.isChecked) {
                    state = state?.copy(cardModel = state!!.cardModel.copy(foul = Foul.OTHER))
                }
            }
        }
    }

    /**
     * Uncheck events are ignored. Picking a card clears the foul, so a yellow or red card needs a
     * reason chosen again. Red also drops the time penalty.
     */
    private val cardCheckListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                // Blanking the duration text makes the next render fall back to the first penalty
                // of the new card's list. For example, yellow to green selects the first green
                // duration.
                binding.filledExposedDurationDropdown.setText("", false)

                when (checkedId) {
                    R.id.c_card_green -> {
                        state = state?.copy(cardModel = state!!.cardModel.copy(card = CardType.GREEN, foul = null))
                    }
                    R.id.c_card_yellow -> {
                        state =
                            state?.copy(cardModel = state!!.cardModel.copy(card = CardType.YELLOW, foul = null))
                    }
                    else -> {
                        state = state?.copy(
                            cardModel = state!!.cardModel.copy(card = CardType.RED, foul = null, timePenalty = null)
                        )
                    }
                }
            }
        }

    /**
     * Compares the dropdown text with each adapter item's `toString` and stores the first
     * TimePenalty that matches. Text that matches no item leaves the state unchanged.
     */
    private val durationChangeListener = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(seq: CharSequence?, p1: Int, p2: Int, p3: Int) {
            binding.filledExposedDurationDropdown.adapter?.also { adapter ->
                for (i in 0 until adapter.count) {
                    if (adapter.getItem(i).toString() == binding.filledExposedDurationDropdown.text.toString()) {
                        state =
                            state?.copy(cardModel = state!!.cardModel.copy(timePenalty = adapter.getItem(i) as TimePenalty))
                        break
                    }
                }
            }
        }
    }

    /**
     * Non-numeric or empty text becomes a null minute.
     */
    private val actionMinuteChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            state =
                state?.copy(cardModel = state!!.cardModel.copy(minute = binding.acMinutes.text.toString().toIntOrNull()))
        }
    }

    /**
     * The steps run in a fixed order: minute, person, card, foul, staff check, penalty, then
     * submit button. The staff check can replace the state and return early, because the nested
     * render has already finished the job.
     */
    private fun renderState(state: FtkCardState) {
        // The chip listener is still attached here, but clearing reports no checked id, and that
        // branch does nothing.
        if (state.cardModel.foul == null) {
            binding.cgFoul.clearCheck()
        }

        // A card model without an id is treated as a new card rather than an edit.
        binding.bSubmit.text = if (state.cardModel.id == null) {
            context.getString(R.string.add_card)
        } else {
            context.getString(R.string.edit_card)
        }

        // Minute dropdown
        with(state.actionMinutes) {
            if (isNotEmpty()) {
                // Detached so that the programmatic `setText` below does not overwrite the model's
                // minute.
                binding.acMinutes.removeTextChangedListener(actionMinuteChangeListener)

                binding.ddActionMinute.isVisible = true
                (binding.acMinutes as MaterialAutoCompleteTextView).setSimpleItems(this.toTypedArray())
                // Prefers `minute` and falls back to `minuteAt`. For example, minute null and
                // minuteAt 12 shows "12"; if both are null the text is blank.
                val selectedText =
                    state.cardModel.minute?.toString() ?: state.cardModel.minuteAt?.toString()
                    ?: ""
                binding.acMinutes.setText(selectedText, false)

                binding.acMinutes.addTextChangedListener(actionMinuteChangeListener)
            } else {
                binding.ddActionMinute.isVisible = false
            }
        }

        //Player part
        if (state.cardModel.player != null) {
            binding.tvPlayerName.text = state.cardModel.player!!.name
            binding.mcSelectedPlayer.isVisible = true
            binding.vStrokedBackground.isVisible = false
            binding.bAddPlayer.isVisible = false
        } else {
            binding.bAddPlayer.isVisible = true
            binding.vStrokedBackground.isVisible = true
            binding.mcSelectedPlayer.isVisible = false
        }

        //Card part
        val cardButtonId = when (state.cardModel.card) {
            CardType.GREEN -> R.id.c_card_green
            CardType.YELLOW -> R.id.c_card_yellow
            CardType.RED -> R.id.c_card_red
        }

        // The toggle is checked only when it differs from the model. The listener is removed
        // first, because otherwise it would clear the foul and duration for a change that came
        // from the model.
        if (binding.tgCardType.checkedButtonId == -1 || binding.tgCardType.checkedButtonId != cardButtonId) {
            binding.tgCardType.removeOnButtonCheckedListener(cardCheckListener)
            binding.tgCardType.check(cardButtonId)
            binding.tgCardType.addOnButtonCheckedListener(cardCheckListener)
        }

        //Foul part
        binding.cgFoul.isVisible = state.cardModel.card != CardType.GREEN

        // -1 stands for no chip; it is only used below when the foul is non-null.
        val chipId = when (state.cardModel.foul) {
            Foul.PHYSICAL -> R.id.c_reason_physical
            Foul.VERBAL -> R.id.c_reason_verbal
            Foul.OTHER -> R.id.c_reason_other
            else -> -1
        }

        // Detached so that checking a chip from the model does not write the foul back into the
        // state.
        binding.cgFoul.setOnCheckedStateChangeListener(null)

        if ((binding.cgFoul.checkedChipId == -1 || binding.cgFoul.checkedChipId != chipId) && state.cardModel.foul != null) {
            binding.cgFoul.check(chipId)
        }

        binding.cgFoul.setOnCheckedStateChangeListener(foulCheckListener)

        //If the person is a staff member, hide and uncheck the physical chip
        if (state.cardModel.player is MatchStaff) {
            binding.cReasonPhysical.isVisible = false
            binding.cReasonPhysical.isChecked = false
            // A staff member cannot keep a physical foul. Clearing it triggers a nested render of
            // the corrected state, and the early return stops this stale pass.
            if (state.cardModel.foul == Foul.PHYSICAL) {
                this.state = this.state?.copy(cardModel = this.state!!.cardModel.copy(foul = null))
                return
            }
        } else {
            binding.cReasonPhysical.isVisible = true
        }

        //Penalty time part
        if (state.cardModel.card == CardType.GREEN || state.cardModel.card == CardType.YELLOW) {
            // Only green and yellow cards show a duration; red hides the dropdown.
            binding.ddPenaltyDuration.isVisible = true
        } else {
            binding.ddPenaltyDuration.isVisible = false
        }

        // Durations come from the match details in minutes. A yellow list of [2, 5] becomes
        // penalties of 2 and 5 minutes. Red gives an empty list, so the adapter and text stay
        // untouched.
        val penalties = when (state.cardModel.card) {
            CardType.GREEN -> state.cardModel.match.details.cardDurations.green.map { TimePenalty(Duration.ofMinutes(it.toLong())) }
            CardType.YELLOW -> state.cardModel.match.details.cardDurations.yellow.map { TimePenalty(Duration.ofMinutes(it.toLong())) }
            else -> listOf()
        }

        if (penalties.isNotEmpty()) {
            // Detached while the adapter and text are replaced, so those edits do not go through
            // the text matcher.
            binding.filledExposedDurationDropdown.removeTextChangedListener(durationChangeListener)
            binding.filledExposedDurationDropdown.setAdapter(ArrayAdapter(context,
                                                                          android.R.layout.simple_dropdown_item_1line,
                                                                          penalties))

            // If the text is blank or matches none of the new penalties, the first penalty is
            // shown and stored. That assignment renders again, and in that pass the text already
            // matches. The outer pass then reads only the card and foul, which the assignment
            // leaves unchanged.
            if (binding.filledExposedDurationDropdown.text.isBlank() || penalties.none { it.toString() == binding.filledExposedDurationDropdown.text.toString() }) {
                binding.filledExposedDurationDropdown.setText(
                    binding.filledExposedDurationDropdown.adapter.getItem(0).toString(),
                    false
                )
                this.state =
                    this.state?.copy(cardModel = this.state!!.cardModel.copy(timePenalty = binding.filledExposedDurationDropdown.adapter.getItem(
                        0) as TimePenalty))
            }

            binding.filledExposedDurationDropdown.addTextChangedListener(durationChangeListener)
        }

        // Green can always be submitted; yellow and red need a foul. For example, yellow with no
        // foul leaves the button disabled.
        binding.bSubmit.isEnabled =
            ((state.cardModel.card == CardType.RED || state.cardModel.card == CardType.YELLOW) && state.cardModel.foul != null) || state.cardModel.card == CardType.GREEN

    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setPanelListener(listener: FTKCardListener) {
        this.listener = listener
    }

    /**
     * Assigning the state renders it, since after `hide` the old value is null. The panel then
     * opens on its first step.
     */
    fun show(initialState: FtkCardState) {
        state = initialState
        setVisible()
    }

    /**
     * Always resets to the first step. The Y-axis transition starts on the parent before the
     * visibility changes, so the parent animates the panel in.
     */
    private fun setVisible(skipTransition: Boolean = false) {
        binding.clFirst.isVisible = true
        binding.clSecond.isVisible = false

        if (!skipTransition) {
            (parent as? ViewGroup)?.also { parent ->
                TransitionManager.beginDelayedTransition(parent, MaterialSharedAxis(MaterialSharedAxis.Y, false))
            }
        }

        this.isVisible = true
    }

    fun hide(skipTransition: Boolean = false) {
        // Dismissed first so the picker cannot outlive the panel it belongs to.
        personDialog?.dismiss()
        // Null is ignored by the observer, so nothing renders here. The next `show` is therefore
        // always treated as a change.
        state = null

        if (!skipTransition) {
            (parent as? ViewGroup)?.also { group ->
                TransitionManager.beginDelayedTransition(group, MaterialSharedAxis(MaterialSharedAxis.Y, true))
            }
        }

        this.isVisible = false
        // Notified after the panel is hidden, for both cancel and submit.
        listener?.onPanelClosed()

        // Resets the steps and the person area to their defaults, because no render runs while the
        // state is null.
        binding.clFirst.isVisible = true
        binding.clSecond.isVisible = false
        binding.bAddPlayer.isVisible = true
        binding.vStrokedBackground.isVisible = true
        binding.mcSelectedPlayer.isVisible = false
    }

    private fun setupEventListeners() {
        // Both cancel buttons close the panel the same way.
        binding.bCancel.setOnClickListener { hide() }
        binding.bCancel2.setOnClickListener { hide() }
        binding.bAddPlayer.setOnClickListener { selectPlayer() }
        binding.ivRemovePlayer.setOnClickListener {
            // Removing the person renders the add-person button and the stroked placeholder again.
            state = state?.copy(cardModel = state!!.cardModel.copy(player = null))
        }
        binding.bNextStep.setOnClickListener {
            // Moves from the first step to the second with an X-axis transition inside this view.
            TransitionManager.beginDelayedTransition(this, MaterialSharedAxis(MaterialSharedAxis.X, true))
            binding.clFirst.isVisible = false
            binding.clSecond.isVisible = true
        }
        binding.bSubmit.setOnClickListener {
            // The state is captured in `it` before `hide` sets it to null, so `onSubmit` still
            // receives the card model.
            state?.let {
                hide()
                listener?.onSubmit(it.cardModel)
                // For the referee role, the card type is also passed as the "arg_card_type" extra
                // to FTKShowCardActivity.
                if (it.cardModel.match.role == MatchRole.Referee) {
                    with(Intent(context, FTKShowCardActivity::class.java)) {
                        putExtra("arg_card_type", it.cardModel.card as Parcelable)
                        context.startActivity(this)
                    }
                }
            }
        }

    }

    private fun selectPlayer() {
        // Does nothing when no state is set.
        state?.also {
            // Choosing a person closes the dialog and stores them, which renders the
            // selected-person row.
            val adapter = PlayerAdapter { player ->
                personDialog?.dismiss()
                state = state?.copy(cardModel = state!!.cardModel.copy(player = player))
            }
            personDialog = MaterialDialog(context).title(text = context.getString(R.string.choose_player))
                    .customListAdapter(adapter, LinearLayoutManager(context))

            val items = mutableListOf<Any>()

            // Home side lists home players; any other side lists away players.
            val players = if (it.cardModel.side == MatchSide.Home) {
                it.cardModel.match.homeTeam.players
            } else {
                it.cardModel.match.awayTeam.players
            }

            items.addAll(players)

            // Away side lists away officials; any other side lists home officials.
            val staff = if (it.cardModel.side == MatchSide.Away) {
                it.cardModel.match.awayTeam.officials
            } else {
                it.cardModel.match.homeTeam.officials
            }

            if (staff.isNotEmpty()) {
                items.add(HeaderItem(context.getString(R.string.team_support)))
                items.addAll(staff)
            }

            // The list reaches the adapter asynchronously, so the dialog may open before its rows
            // appear.
            adapter.addHeadersAndSubmitList(players, staff)

            personDialog?.show()
        }
    }

    /**
     * Shows a flat list of persons, followed by a header and the officials when there are any;
     * tapping a person row reports that person.
     */
    class PlayerAdapter(
        private val onPersonSelected: (MatchPerson) -> Unit,
    ) : ListAdapter<PlayerAdapter.DataItem, RecyclerView.ViewHolder>(diffCallback) {

        /**
         * Background scope used to build the rows before they are handed to the main thread.
         */
        private val adapterScope = CoroutineScope(Dispatchers.Default)

        fun addHeadersAndSubmitList(players: List<MatchPerson>, officials: List<MatchPerson>) {
            // For example, 11 players and 2 officials give 14 rows: 11 persons, 1 header, then 2
            // persons. `submitList` runs on Main, as ListAdapter updates are made there.
            adapterScope.launch {
                val list = mutableListOf<DataItem>()
                list.addAll(players.map { DataItem.PersonItem(it) })

                if (officials.isNotEmpty()) {
                    list.add(DataItem.Header(R.string.team_support))
                    list.addAll(officials.map { DataItem.PersonItem(it) })
                }

                withContext(Dispatchers.Main) {
                    submitList(list)
                }
            }
        }

        /**
         * Row model: a person, or a header holding a string resource. `id` feeds the diff
         * callback.
         */
        sealed class DataItem {
            data class PersonItem(val person: MatchPerson) : DataItem() {
                override val id: Long
                    get() = person.id.toLong()
            }

            data class Header(@StringRes val title: Int) : DataItem() {
                /**
                 * A header's id is its string resource id. The diff also compares classes, so it
                 * cannot be confused with a person id.
                 */
                override val id: Long
                    get() = title.toLong()
            }

            abstract val id: Long
        }

        /**
         * The holder type chosen by `getItemViewType` determines which item cast is made.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PersonHolder) {
                val person = getItem(position) as DataItem.PersonItem
                holder.bind(person.person)
            } else if (holder is HeaderHolder) {
                val header = getItem(position) as DataItem.Header
                holder.bind(header)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                // The click listener is set once per holder. It reads `bindingAdapterPosition` at
                // click time, so a recycled holder reports its current row, and clicks with no
                // position are ignored.
                ITEM_VIEW_TYPE_PERSON -> PersonHolder.from(parent).apply {
                    binding.root.setOnClickListener {
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            onPersonSelected((getItem(bindingAdapterPosition) as DataItem.PersonItem).person)
                        }
                    }
                }

                ITEM_VIEW_TYPE_HEADER -> HeaderHolder.from(parent)
                else -> throw ClassCastException("Unknown viewType $viewType")
            }


        /**
         * Maps each row kind to the view type that `onCreateViewHolder` switches on.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is DataItem.Header -> ITEM_VIEW_TYPE_HEADER
                is DataItem.PersonItem -> ITEM_VIEW_TYPE_PERSON
            }
        }

        class HeaderHolder(private val binding: SimpleListHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {

            companion object {
                fun from(container: ViewGroup): HeaderHolder {
                    return HeaderHolder(
                        SimpleListHeaderBinding.inflate(
                            LayoutInflater.from(container.context),
                            container,
                            false
                        )
                    )
                }
            }

            fun bind(item: DataItem.Header) {
                // Resolves the header's string resource with the row's own context.
                binding.title.text = binding.root.context.getString(item.title)
            }
        }

        class PersonHolder(val binding: ListitemSinglechoiceBinding) :
            RecyclerView.ViewHolder(binding.root) {

            companion object {
                fun from(container: ViewGroup): PersonHolder {
                    return PersonHolder(
                        ListitemSinglechoiceBinding.inflate(
                            LayoutInflater.from(container.context),
                            container,
                            false
                        )
                    )
                }
            }

            fun bind(item: MatchPerson) {
                // Adds the jersey number when known. For example, a person with number 7 shows
                // "Name (7)".
                binding.tvTitle.text = if (item.jerseyNumber != null) {
                    String.format(Locale.getDefault(), "%s (%d)", item.name, item.jerseyNumber)
                } else item.name
            }
        }

        companion object {
            private const val ITEM_VIEW_TYPE_HEADER = 1
            private const val ITEM_VIEW_TYPE_PERSON = 2

            /**
             * Two rows are the same item when they share a class and an id. Their contents match
             * when the rows are equal.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<DataItem>() {
                override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                    return oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
