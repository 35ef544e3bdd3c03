/*
 * Adds spacing around video items in a grid. Outer columns get 16dp toward the screen edge and 8dp
 * toward their neighbour, and inner columns get 8dp per side, so adjacent items sit 16dp apart.
 * Only VideoItemListModel items get offsets, and only when shown by an EpoxyControllerAdapter
 * under a GridLayoutManager. All other items get zero.
 */
package nl.dorvania.android.ui.video

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import nl.dorvania.android.ui.video.epoxy.models.VideoItemListModel

class VideoGridSpacingDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // outRect is reused between calls, so clearing it makes sure any item that skips the
        // branches below ends up with no offset.
        outRect.setEmpty()

        val layoutManager = parent.layoutManager
        val viewAdapterPosition = parent.getChildAdapterPosition(view)
        // Used to turn dp into pixels: at density 2.0, 16dp becomes 32px.
        val density = Resources.getSystem().displayMetrics.density

        if (viewAdapterPosition != RecyclerView.NO_POSITION && layoutManager is GridLayoutManager) {
            val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(
                viewAdapterPosition,
                layoutManager.spanCount
            )

            val epoxyModel =
                (parent.adapter as? EpoxyControllerAdapter)?.getModelAtPosition(viewAdapterPosition)

            if (epoxyModel is VideoItemListModel) {
                // The branches are checked in order. With spanCount 2, index 0 is the left column
                // and index 1 matches spanCount - 1 for the right. With spanCount 1, index 0 takes
                // the first branch and gets 16dp left and 8dp right.
                when (spanIndex) {
                    0 -> {
                        outRect.left = (16 * density).toInt()
                        outRect.right = (8 * density).toInt()
                    }
                    layoutManager.spanCount - 1 -> {
                        outRect.left = (8 * density).toInt()
                        outRect.right = (16 * density).toInt()
                    }
                    else -> {
                        outRect.left = (8 * density).toInt()
                        outRect.right = outRect.left
                    }
                }

                // Every item gets 16dp above and below, so two rows end up 32dp apart.
                outRect.top = (16 * density).toInt()
                outRect.bottom = outRect.top
            }
        }
    }
}
