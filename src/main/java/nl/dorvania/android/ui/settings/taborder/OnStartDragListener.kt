/*
 * A single callback that a row uses to ask its owner to start dragging the given view holder.
 */
package nl.dorvania.android.ui.settings.taborder

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
