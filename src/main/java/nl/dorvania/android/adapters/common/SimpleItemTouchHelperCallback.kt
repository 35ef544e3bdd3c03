/*
 * ItemTouchHelper callback that reorders rows by vertical drag, reports each step to the adapter,
 * and tells the row when it is picked up and when it is dropped.
 */
package nl.dorvania.android.adapters.common

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.ui.settings.taborder.ItemTouchHelperViewHolder

/**
 * Moves rows up and down by drag. Drags are started from a handle with ItemTouchHelper.startDrag,
 * not by long press, and rows cannot be swiped away.
 */
class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * Positions come from bindingAdapterPosition; the adapter's Boolean tells ItemTouchHelper
     * whether the rows actually swapped.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When the state returns to idle, ItemTouchHelper passes no view holder, so the picked-up
        // callback runs only when a drag starts.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs after the drop animation ends; the row is reset first, then the adapter is told the
        // drag is over.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
        adapter.onClearView()
    }
}
