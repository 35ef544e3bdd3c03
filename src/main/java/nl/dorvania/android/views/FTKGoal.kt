/*
 * A ConstraintLayout panel for entering or editing a goal: a goal type picked with chips, an
 * optional minute from a dropdown, and an optional scorer picked from the scoring side's players.
 * Every edit replaces an immutable FtkGoalState, and any change to it runs renderState, which
 * redraws the buttons, chips, minute field and player area. The chip and minute listeners are
 * detached while renderState writes into their views, so updates made in code don't feed back into
 * state. show sets the first state and slides the panel in. Each submit button passes the goal
 * model to the FTKGoalListener and then calls hide, which resets state and views and calls
 * onPanelClosed.
 */
package nl.dorvania.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.R.attr
import com.google.android.material.chip.ChipGroup
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.transition.MaterialSharedAxis
import java.util.Locale
import kotlin.properties.Delegates
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchPerson
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.databinding.FtkGoalBinding

/** View that contains fields for entering a goal. */
class FTKGoal(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * The observable delegate compares states with !=, so assigning an equal state does not
   * re-render. Its initial value does not run the callback, so binding, which is declared later,
   * is not read during construction.
   */
  private var state by Delegates.observable(FtkGoalState()) { _, old, new ->
    if (new != old) {
      renderState(new)
    }
  }

  /**
   * Inflating with this as parent attaches the layout's views directly to this panel.
   */
  private val binding: FtkGoalBinding = FtkGoalBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Kept so hide can dismiss a picker that is still open.
   */
  private var personDialog: MaterialDialog? = null

  private var listener: FTKGoalListener? = null

  /** Invoked when the user selects a different goal type. */
  val goalCheckedChangeListener = ChipGroup.OnCheckedStateChangeListener { _, selectedChips ->
    if (selectedChips.isNotEmpty()) {
      // Only the first checked chip is used, and ids other than the three below leave state
      // unchanged. An empty selection keeps the previous goal type.
      when (selectedChips.first()) {
        R.id.c_goal_field -> {
          this.state = state.copy(
            goalModel = state.goalModel.copy(
              goalType = MatchActionType.Goal,
            )
          )
        }

        R.id.c_goal_sb -> {
          this.state = state.copy(
            goalModel = state.goalModel.copy(
              goalType = MatchActionType.GoalPenaltyStroke,
            )
          )
        }

        R.id.c_goal_sc -> {
          this.state = state.copy(
            goalModel = state.goalModel.copy(
              goalType = MatchActionType.GoalPenaltyCorner,
            )
          )
        }
      }
    }
  }

  /**
   * Called when the user changes the minutes field. This is used to set the minutes in the model.
   */
  private val actionMinuteChangeListener = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    // Reads the whole field rather than s, so empty or non-numeric text sets minute to null. A
    // changed minute triggers renderState, which rewrites this field while this watcher is
    // detached.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      state = state.copy(
        goalModel = state.goalModel.copy(
          minute = binding.acMinutes.text.toString().toIntOrNull()
        )
      )
    }

    override fun afterTextChanged(editable: Editable?) {}
  }

  init {
    // set the background color to surface
    setBackgroundColor(MaterialColors.getColor(this, attr.colorSurface))
    // The button label is the accent-coloured choose-player text, a space, and then the grey
    // optional text.
    binding.bAddPlayer.text = SpannableStringBuilder().apply {
      // add highlighted string
      val selectionMessageColor =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)).also {
          this.append(context.getString(R.string.choose_player))
          // The builder started empty, so the span from 0 to the current length covers only the
          // first string.
          this.setSpan(
            it, 0, this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      // add a space
      this.append(" ")
      // add the lighter string
      val necessityMessageColor =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray)).also {
          // The start is captured before appending, so the grey span covers only the optional
          // text. Exclusive-exclusive spans don't colour text later inserted at their edges.
          val start = this.length
          this.append(context.getString(R.string.optional))
          this.setSpan(it, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // Wired after the binding exists, because the listeners reference its views.
    setupEventListeners()
  }

  /** Shows various UI elements determined by the current state. */
  internal fun renderState(state: FtkGoalState) {
    // When there are minute options, direct submit is replaced by a next-step button.
    if (state.actionMinutes.isNotEmpty()) {
      binding.bSubmit.visibility = View.GONE
      binding.bNextStep.visibility = View.VISIBLE
    } else {
      binding.bSubmit.visibility = View.VISIBLE
      binding.bNextStep.visibility = View.GONE
    }

    // The watcher is removed while the items and text are set, so this update does not write back
    // to state. Passing false to setText skips filtering. The text prefers minute, then minuteAt,
    // then empty; for example, minute null and minuteAt 34 gives "34".
    state.actionMinutes.takeIf { it.isNotEmpty() }?.let {
      binding.acMinutes.removeTextChangedListener(actionMinuteChangeListener)
      binding.ddActionMinute.visibility = View.VISIBLE
      (binding.acMinutes as MaterialAutoCompleteTextView).setSimpleItems(
        it.toTypedArray()
      )
      binding.acMinutes.setText(
        state.goalModel.minute?.toString()
          ?: state.goalModel.minuteAt?.toString()
          ?: "", false
      )
      binding.acMinutes.addTextChangedListener(actionMinuteChangeListener)
    }

    // A non-null id means an existing goal, so both submit buttons read as edit.
    if (state.goalModel.id != null) {
      binding.bSubmit.text = context.getString(R.string.edit_goal)
      binding.bSubmit2.text = context.getString(R.string.edit_goal)
    } else {
      binding.bSubmit.text = context.getString(R.string.add_goal)
      binding.bSubmit2.text = context.getString(R.string.add_goal)
    }

    // detach the listener so checking a chip here doesn't update the state again
    binding.cgGoalType.setOnCheckedStateChangeListener(null)

    // Other action types leave the chip selection as it is.
    when (state.goalModel.goalType) {
      MatchActionType.Goal -> binding.cgGoalType.check(R.id.c_goal_field)
      MatchActionType.GoalPenaltyStroke -> binding.cgGoalType.check(R.id.c_goal_sb)
      MatchActionType.GoalPenaltyCorner -> binding.cgGoalType.check(R.id.c_goal_sc)
      else -> {}
    }

    binding.cgGoalType.setOnCheckedStateChangeListener(goalCheckedChangeListener)

    // players of the side that scored
    val availablePlayers = if (state.goalModel.side == MatchSide.Home) {
      state.match?.homeTeam?.players
    } else {
      state.match?.awayTeam?.players
    }

    when {
      // Checked first, so with no players the add button stays hidden even if a playerId is set.
      availablePlayers.isNullOrEmpty() -> {
        // If there are no players available, don't show the button that would
        // trigger the "Select person" dialog
        binding.bAddPlayer.visibility = View.GONE
        binding.tvNoPlayers.visibility = View.VISIBLE
      }
      // If there is no player selected show the stroked background and button
      state.goalModel.playerId == null -> {
        binding.tvNoPlayers.visibility = View.GONE
        binding.mcSelectedPlayer.visibility = View.GONE
        binding.vStrokedBackground.visibility = View.VISIBLE
        binding.bAddPlayer.visibility = View.VISIBLE
      }
      // Else show the selected player view
      else -> {
        // The name prefers the stored playerName and falls back to the match player. The jersey
        // becomes 0 if the player is not found or has none, so only the name is shown; otherwise
        // it looks like "Name (7)".
        val selected = availablePlayers?.firstOrNull { it.id == state.goalModel.playerId }
        val name = state.goalModel.playerName ?: selected?.name
        val jersey = selected?.jerseyNumber ?: 0
        binding.tvPlayerName.text = when {
          jersey != 0 -> "%s (%d)".format(Locale.getDefault(), name, jersey)
          else -> name
        }
        binding.tvNoPlayers.visibility = View.GONE
        binding.mcSelectedPlayer.visibility = View.VISIBLE
        binding.vStrokedBackground.visibility = View.GONE
        binding.bAddPlayer.visibility = View.GONE
      }
    }
  }

  /** Shows the panel and causes it to reveal with a delayed transition. */
  fun show(initialState: FtkGoalState) {
    // State is assigned first so the views are filled before the reveal. The transition is begun
    // on the parent before visibility changes so the change animates; without a ViewGroup parent
    // the panel appears instantly.
    state = initialState
    val parent = this.parent as? ViewGroup
    parent?.let {
      TransitionManager.beginDelayedTransition(it, MaterialSharedAxis(MaterialSharedAxis.Y, false))
    }
    visibility = View.VISIBLE
  }

  /** Hides the panel and causes it to reveal with a delayed transition. */
  fun hide(skipAnimation: Boolean = false) {
    // Resetting to a default state re-renders the panel if anything was set.
    personDialog?.dismiss()
    state = FtkGoalState()

    if (!skipAnimation) {
      val parent = this.parent as? ViewGroup
      parent?.let {
        TransitionManager.beginDelayedTransition(
          it,
          MaterialSharedAxis(MaterialSharedAxis.Y, true)
        )
      }
    }
    visibility = View.GONE

    // The listener is told after the panel is gone but before the page views are reset.
    listener?.onPanelClosed()

    // reset views to initial state
    binding.clFirst.visibility = View.VISIBLE
    binding.clSecond.visibility = View.GONE
    binding.bAddPlayer.visibility = View.VISIBLE
    binding.vStrokedBackground.visibility = View.VISIBLE
    binding.mcSelectedPlayer.visibility = View.GONE

  }

  fun setPanelListener(panelListener: FTKGoalListener) {
    this.listener = panelListener
  }

  private fun setupEventListeners() {
    binding.bAddPlayer.setOnClickListener { selectPlayer() }
    binding.bCancel.setOnClickListener { hide() }
    binding.bCancel2.setOnClickListener { hide() }
    // Clearing the player makes renderState show the stroked background and the add button again.
    binding.ivRemovePlayer.setOnClickListener {
      state = state.copy(
        goalModel = state.goalModel.copy(
          playerId = null,
          playerName = null,
        )
      )
    }
    // Only the views switch from the first page to the second, animated along X; state is
    // unchanged.
    binding.bNextStep.setOnClickListener {
      TransitionManager.beginDelayedTransition(
        this@FTKGoal,
        MaterialSharedAxis(MaterialSharedAxis.X, true)
      )
      binding.clFirst.visibility = View.GONE
      binding.clSecond.visibility = View.VISIBLE
    }
    // The goal model is read before hide replaces state with a default one, so this order matters.
    binding.bSubmit.setOnClickListener {
      listener?.also { listener ->
        listener.onSubmit(state.goalModel)
      }
      hide()
    }

    binding.bSubmit2.setOnClickListener {
      listener?.also { listener ->
        listener.onSubmit(state.goalModel)
      }
      hide()
    }
  }

  /**
   * first throws if playerId is not in players, so callers must pass an id taken from that list.
   */
  private fun showPlayerForScore(players: List<MatchPerson>, playerId: Long) {
    val (playerName, playerJersey) =
      players
        .first { it.id == playerId }
        .let {
          it.name to (it.jerseyNumber ?: 0)
        }

    state = state.copy(
      goalModel = state.goalModel.copy(
        playerId = playerId,
        playerName = playerName
      )
    )

    // The label is also written here directly, in the same "Name (7)" form renderState uses.
    binding.tvPlayerName.text = when {
      playerJersey != 0 -> "%s (%d)".format(
        Locale.getDefault(),
        playerName,
        playerJersey
      )

      else -> playerName
    }
  }

  /** Creates a dialog that the user can use to select the goalscorer. */
  @SuppressLint("CheckResult")
  private fun selectPlayer() {
    // Does nothing when side is null. A missing match or team gives an empty list, and then no
    // dialog opens.
    state.goalModel.side?.also {
      val players =
        when (state.goalModel.side == MatchSide.Home) {
          true -> {
            state.match?.homeTeam?.players
          }
          false -> {
            state.match?.awayTeam?.players
          }
        } ?: emptyList()

      // The ids follow the list order, so the dialog's row index maps back to the right player.
      val playerIds = players.map { (it.id).toInt() }

      if (players.isNotEmpty()) {
        val mdialog = MaterialDialog(context).apply {
          title(R.string.choose_player)
          // With waitForPositiveButton false, tapping a row updates state at once.
          listItemsSingleChoice(
            items = players.map { player ->
              when (val jersey = player.jerseyNumber ?: 0) {
                0 -> player.name
                else -> "%s (%d)".format(Locale.getDefault(), player.name, jersey)
              }
            },
            waitForPositiveButton = false,
            selection = { _, index, _ ->
              showPlayerForScore(players, playerIds[index].toLong())
            }
          )
        }.also(MaterialDialog::show)

        // Kept so hide can dismiss it.
        personDialog = mdialog
      }
    }
  }
}
