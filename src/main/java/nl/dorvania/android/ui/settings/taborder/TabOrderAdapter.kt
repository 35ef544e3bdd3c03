/*
 * Shows bottom navigation tabs as rows with a drag handle and a remove or add button, in one of
 * two modes chosen by isActive. In active mode, touching a row asks dragStartListener to start a
 * drag. Each move swaps two entries in a working copy and resubmits it, and onClearView then
 * submits the final order and calls onItemMoved. Remove clicks go to onItemRemoved, but in active
 * mode only while more than one row remains.
 */
package nl.dorvania.android.ui.settings.taborder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.dorvania.android.R
import nl.dorvania.android.adapters.common.ItemTouchHelperAdapter
import nl.dorvania.android.databinding.DragDropItemBinding

class TabOrderAdapter(
    private val dragStartListener: OnStartDragListener,
    private val isActive: Boolean,
    private val onItemMoved: (() -> Unit)?,
    private val onItemRemoved: ((BottomNavItem) -> Unit)?
) : ListAdapter<BottomNavItem, TabOrderAdapter.ViewHolder>(DIFF_CALLBACK),
    ItemTouchHelperAdapter {

    companion object {
        /**
         * Both callbacks use plain equality, so an item whose value changes is treated as one
         * removal plus one insertion rather than an update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BottomNavItem>() {
            override fun areItemsTheSame(
                oldItem: BottomNavItem,
                newItem: BottomNavItem
            ): Boolean {
                return areContentsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItem: BottomNavItem,
                newItem: BottomNavItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DragDropItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Working copy of currentList during a drag. It is null between drags, so the first move of
     * each drag starts from the latest submitted list.
     */
    private var dragList: MutableList<BottomNavItem>? = null

    /**
     * currentList is read-only, so the swaps are done on a copy kept until the drag ends.
     * Out-of-range positions make Collections.swap throw.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val list = dragList ?: currentList.toMutableList().also { dragList = it }
        Collections.swap(list, fromPosition, toPosition)
        // A new list instance is submitted each time because ListAdapter ignores a list it already
        // holds. For example, swapping 0 and 1 in [MyFeed, News, More] submits [News, MyFeed,
        // More].
        submitList(list.toList())
        return true
    }

    override fun onClearView() {
        // The copy is cleared before submitting so that the next drag starts fresh. After moves,
        // onItemMoved runs only once the final list is committed, so currentList already holds the
        // new order. With no moves, it runs at once.
        val list = dragList
        dragList = null
        if (list == null) {
            onItemMoved?.invoke()
        } else {
            submitList(list.toList()) { onItemMoved?.invoke() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCurrentListChanged(
        previousList: MutableList<BottomNavItem>,
        currentList: MutableList<BottomNavItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // When the size changes, every row is rebound because bind reads itemCount. When the list
        // goes from 2 rows to 1, the last row must hide its handle and remove button.
        if (previousList.size != currentList.size) {
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(
        private val binding: DragDropItemBinding
    ) : RecyclerView.ViewHolder(binding.root),
        ItemTouchHelperViewHolder {
        private val addRemoveButton = binding.ivRemoveAdd
        private val reorderButton = binding.ivHandle

        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: BottomNavItem) {
            binding.tvText.text = when (item) {
                BottomNavItem.MyFeed -> binding.root.context.getString(R.string.title_my_feed)
                BottomNavItem.MatchCenter -> binding.root.context.getString(R.string.title_match_center)
                BottomNavItem.News -> binding.root.context.getString(R.string.title_news)
                BottomNavItem.OranjeHockey -> binding.root.context.getString(R.string.title_oranje_hockey)
                BottomNavItem.More -> binding.root.context.getString(R.string.title_more)
            }
            // In active mode, the handle and the remove button appear only when itemCount is above
            // 1. With a single row, the handle leaves the layout and the button stays invisible
            // but keeps its space.
            if (isActive) {
                addRemoveButton.setImageResource(R.drawable.ic_remove_circle)
                if (itemCount > 1) {
                    reorderButton.visibility = View.VISIBLE
                    addRemoveButton.visibility = View.VISIBLE
                } else {
                    reorderButton.visibility = View.GONE
                    addRemoveButton.visibility = View.INVISIBLE
                }

                addRemoveButton.setOnClickListener {
                    // The count is checked again at click time because the list may have shrunk
                    // since this row was bound.
                    if (itemCount > 1) {
                        onItemRemoved?.invoke(item)
                    }
                }
                if (itemCount > 1) {
                    // Start dragging as soon as the row is touched
                    binding.root.setOnTouchListener { view, event ->
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            dragStartListener.onStartDrag(this)
                        }
                        // The event is still passed to the row's own touch handling, so normal
                        // clicks and pressed states keep working.
                        return@setOnTouchListener view?.onTouchEvent(event) ?: true
                    }
                } else {
                    // Clearing the listener stops a recycled row from starting drags once only one
                    // row is left.
                    binding.root.setOnTouchListener(null)
                }
            } else {
                // In inactive mode, the button shows an add icon with no handle, and its click
                // goes to onItemRemoved with no count check.
                reorderButton.visibility = View.GONE
                addRemoveButton.visibility = View.VISIBLE
                addRemoveButton.setImageResource(R.drawable.ic_add_circle_accent_20dp)
                addRemoveButton.setOnClickListener {
                    onItemRemoved?.invoke(item)
                }
            }
        }

        override fun onItemSelected() {}

        override fun onItemClear() {}
    }
}
