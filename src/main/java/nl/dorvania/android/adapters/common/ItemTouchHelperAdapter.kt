/*
 * Callbacks an adapter implements to move an item between positions and to finish after a drag.
 */
package nl.dorvania.android.adapters.common

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onClearView()
}
