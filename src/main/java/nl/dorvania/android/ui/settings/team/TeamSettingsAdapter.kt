/*
 * Shows favorite teams, competitions or clubs in a list that can be reordered by dragging, with a
 * remove button on each row. Pressing a row's handle asks dragStartListener to start a drag. The
 * drag callbacks onItemMove and onClearView then share a mutable working copy in dragList. Each
 * move is shown at once, but onItemMoved fires only once, after the final order has been
 * committed, and getList exposes that order. Rows are matched by id when the list is diffed.
 */
package nl.dorvania.android.ui.settings.team

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import nl.dorvania.android.R
import nl.dorvania.android.adapters.common.ItemTouchHelperAdapter
import nl.dorvania.android.core.model.Favorite
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.databinding.DragDropTeamBinding
import nl.dorvania.android.ui.settings.taborder.ItemTouchHelperViewHolder
import nl.dorvania.android.ui.settings.taborder.OnStartDragListener
import java.util.Collections

class TeamSettingsAdapter(
    private val dragStartListener: OnStartDragListener,
    private val onItemMoved: (() -> Unit)?,
    private val onItemRemoved: ((favorite: Favorite) -> Unit)?,
) : ListAdapter<Favorite, TeamSettingsAdapter.ViewHolder>(diffCallback), ItemTouchHelperAdapter {

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)!!
        holder.bind(item)
    }

    /**
     * Null outside a drag. It is created from currentList on the first move and reset in
     * onClearView. Successive moves therefore build on each other rather than on currentList,
     * which ListAdapter updates only after an asynchronous diff.
     */
    private var dragList: MutableList<Favorite>? = null

    /**
     * Swaps on a copy kept until the drag ends because currentList is read-only, e.g. [A, B, C]
     * with 0 and 1 becomes [B, A, C].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val list = dragList ?: currentList.toMutableList().also { dragList = it }
        Collections.swap(list, fromPosition, toPosition)
        // A fresh snapshot is submitted each time because ListAdapter ignores a submit of the list
        // instance it already holds.
        submitList(list.toList())
        return true
    }

    /**
     * Reports the move only when the view is cleared, not on each onItemMove call, once the
     * dragged order is the current list.
     */
    override fun onClearView() {
        val list = dragList
        dragList = null
        // A null list means no move happened since the last clear, for example when a row is
        // dropped in place, so the listener is told straight away.
        if (list == null) {
            onItemMoved?.invoke()
        } else {
            // The commit callback runs after the diff is applied, so a listener that calls getList
            // sees the dragged order.
            submitList(list.toList()) { onItemMoved?.invoke() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            DragDropTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Returns the current list of favorite items
     *
     * @return list of favorite items
     */
    fun getList(): List<Favorite> = currentList

    /**
     * Holder class to show a favorite item in the list
     */
    inner class ViewHolder(private val binding: DragDropTeamBinding) :
        RecyclerView.ViewHolder(binding.root),
        ItemTouchHelperViewHolder {

        /**
         * Bind a favorite item (team, competition or club) to the item view in the list
         */
        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: Favorite) {
            val team = item.team
            val competition = item.competition
            val club = item.club
            // Checks team, then competition, then club, and the first non-null one is shown. If
            // all three are null, no text or logo is set.
            if (team != null) {
                binding.tvText.text = team.name
                // tvPouleInfo carries the indoor hockey title and is visible only for Indoor
                // teams.
                binding.tvPouleInfo.isVisible = team.hockeyType == HockeyType.Indoor
                binding.tvPouleInfo.text = binding.root.context.getString(R.string.fragment_title_indoor_hockey)
                binding.ivLogo.load(team.logo) {
                    placeholder(R.drawable.ic_placeholder)
                    error(R.drawable.ic_placeholder)
                }
            } else if (competition != null) {
                binding.tvText.text = competition.name
                binding.ivLogo.load(competition.logo) {
                    placeholder(R.drawable.ic_placeholder)
                    error(R.drawable.ic_placeholder)
                }
            } else if (club != null) {
                binding.tvText.text = club.friendlyName
                binding.ivLogo.load(club.logo) {
                    placeholder(R.drawable.ic_placeholder)
                    error(R.drawable.ic_placeholder)
                }
            }

            // Any ACTION_DOWN on the handle starts the drag immediately, so no long press is
            // needed.
            binding.ivHandle.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dragStartListener.onStartDrag(this)
                    }
                }
                // The event is still passed to the handle's own onTouchEvent and that result is
                // returned. If v is null, true is returned.
                v?.onTouchEvent(event) ?: true
            }

            binding.ivRemoveAdd.setOnClickListener {
                onItemRemoved?.invoke(item)
            }
        }

        /**
         * Selection and clear hooks do nothing, so dragged rows get no extra highlight.
         */
        override fun onItemSelected() {}

        override fun onItemClear() {}
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<Favorite> =
            object : DiffUtil.ItemCallback<Favorite>() {
                // Matching by id lets a moved row animate as a move instead of a removal plus an
                // insertion.
                override fun areItemsTheSame(
                    oldItem: Favorite,
                    newItem: Favorite,
                ): Boolean = oldItem.id == newItem.id

                // Rows with the same id are rebound only when equals reports a change.
                override fun areContentsTheSame(
                    oldItem: Favorite,
                    newItem: Favorite,
                ): Boolean = oldItem == newItem
            }
    }
}
