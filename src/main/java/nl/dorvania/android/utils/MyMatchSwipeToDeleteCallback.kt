/*
 * Drives swiping on the match detail list. It decides for each row which directions may be swiped,
 * and draws a red delete background or an edit background with its icon under the moving row.
 * Finished swipes go to MatchDetailAdapter.itemSwiped. The three constructor flags decide what
 * getSwipeDirs allows, while onChildDraw hides the row's line and time views during a drag and
 * onSwiped shows them again.
 */
package nl.dorvania.android.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchActionDelegateAdapter.MatchActionHolder
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchDetailAdapter
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchDetailAdapter.DataItem

class MyMatchSwipeToDeleteCallback(
    private val adapter: MatchDetailAdapter,
    context: Context,
    private val isDeleteEnabled: Boolean,
    private val cardEditEnabled: Boolean,
    private val goalEditEnabled: Boolean
) : ItemTouchHelper.SimpleCallback(0, RIGHT or LEFT) {

    /**
     * Either icon may be null if the drawable cannot be loaded, so every use below goes through a
     * safe call and falls back to zero size.
     */
    private var deleteIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete_sweep_white_24dp)
    private var editIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_baseline_edit_24)

    private val backgroundDelete = ColorDrawable(Color.RED)
    private val backgroundEdit = ColorDrawable(ContextCompat.getColor(context, R.color.colorTextDefault))

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // not implemented
        return false
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Looks up the bound item in the list adapter's current list, so the card and goal checks
        // can read that row's action kind.
        val item = recyclerView.adapter.let { (it as ListAdapter<*, *>).currentList[viewHolder.bindingAdapterPosition] }
        // Deletion wins: with isDeleteEnabled any action row swipes both ways. Otherwise a card
        // row with cardEditEnabled, or a goal row with goalEditEnabled, swipes right only, and
        // every other row cannot be swiped.
        return when {
            viewHolder is MatchActionHolder && isDeleteEnabled -> RIGHT or LEFT
            viewHolder is MatchActionHolder && item is DataItem.Action && item.action.action == MatchActionKind.Card && cardEditEnabled -> RIGHT
            viewHolder is MatchActionHolder && item is DataItem.Action && item.action.action == MatchActionKind.Goal && goalEditEnabled -> RIGHT
            else -> 0
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.itemSwiped(viewHolder.bindingAdapterPosition, direction)
        // Restores the views hidden during the drag and rebinds the row so it is redrawn at its
        // position.
        if (viewHolder is MatchActionHolder) {
            viewHolder.line.visibility = View.VISIBLE
            viewHolder.time.visibility = View.VISIBLE
            adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        // Centers the icon vertically and reuses that same gap as the side inset; for a 120 px row
        // and a 48 px icon the margin is 36, so the icon spans top+36 to top+84.
        val iconMargin = (itemView.height - (deleteIcon?.intrinsicHeight ?: 0)) / 2
        val iconTop = itemView.top + (itemView.height - (deleteIcon?.intrinsicHeight ?: 0)) / 2
        val iconBottom = iconTop + (deleteIcon?.intrinsicHeight ?: 0)

        viewHolder as MatchActionHolder
        viewHolder.line.visibility = if (isCurrentlyActive) View.INVISIBLE else View.VISIBLE
        viewHolder.time.visibility = if (!isCurrentlyActive) View.VISIBLE else View.INVISIBLE

        if (isCurrentlyActive) {
            itemView.alpha = 0.9f
        }

        when {
            // Swipe to the left: the delete background fills the row and the icon sits inset from
            // the right edge.
            dX < 0 -> {
                val iconLeft = itemView.right - iconMargin - (deleteIcon?.intrinsicWidth ?: 0)
                val iconRight = itemView.right - iconMargin
                deleteIcon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)

                backgroundDelete.setBounds(itemView.left, itemView.top, itemView.right, itemView.bottom)
                backgroundDelete.draw(c)

                deleteIcon?.draw(c)
            }
            // Swipe to the right: the edit background fills the row and the edit icon sits inset
            // from the left edge.
            dX > 0 -> {
                val iconLeft = itemView.left + iconMargin
                val iconRight = itemView.left + iconMargin + (deleteIcon?.intrinsicWidth ?: 0)
                editIcon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)

                backgroundEdit.setBounds(itemView.left, itemView.top, itemView.right, itemView.bottom)
                backgroundEdit.draw(c)
                editIcon?.draw(c)
            }
            else -> backgroundDelete.setBounds(0, 0, 0, 0)
        }
    }

    /**
     * A fling counts as a swipe only at ten times the default speed, so whether a swipe completes
     * depends mostly on drag distance.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 10
    }
}
