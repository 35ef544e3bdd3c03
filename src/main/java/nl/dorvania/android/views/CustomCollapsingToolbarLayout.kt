/*
 * Extends CollapsingToolbarLayout so that, when laid out with no height limit, the top system-bar
 * inset is not added to its height. The inset is read from the superclass's lastInsets field, and
 * a second measure pass with an exact, reduced height runs only if the inset is positive and some
 * child fits system windows.
 */
package nl.dorvania.android.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.lang.reflect.Field

class CustomCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    // When measured without a height limit, measure again with the top system inset removed.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (fitsSystemWindows) {
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val topSystemInset = topSystemInset

            if (heightMode == MeasureSpec.UNSPECIFIED && topSystemInset > 0) {
                ((0 until childCount).map { getChildAt(it) }).apply {
                    // Ends after the first pass when there are no children or no child handles
                    // system windows, keeping the first measured height.
                    if (this.isEmpty()) return@onMeasure
                    if (this.none { it.fitsSystemWindows }) return@onMeasure
                }

                // For example, a first-pass height of 300 px with a 24 px top inset is remeasured
                // at exactly 276 px.
                val height = measuredHeight - topSystemInset
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    @Suppress("PrivateApi")
    private val topSystemInset: Int
        get() {
            // Reads the superclass's private lastInsets field by reflection; if it holds no
            // WindowInsetsCompat the inset is 0, and the second pass is skipped.
            val lastInsetsField: Field =
                CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets")
            lastInsetsField.isAccessible = true
            val insetsCompat: WindowInsetsCompat? =
                lastInsetsField.get(this) as? WindowInsetsCompat
            return insetsCompat?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0
        }
}
