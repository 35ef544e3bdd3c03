/*
 * A horizontal Epoxy carousel that replaces Carousel's default snap helper with GravitySnapHelper,
 * so items snap to the start edge.
 */
package nl.dorvania.android.ui.news.epoxy.models

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class VideoCarousel : Carousel {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getSnapHelperFactory(): SnapHelperFactory {
        return object : SnapHelperFactory() {
            override fun buildSnapHelper(context: Context?): SnapHelper {
                // scrollMsPerInch sets how long the snap scroll takes per inch, and
                // maxFlingDistance caps one fling's travel in pixels. setSnapToPadding aligns
                // items to the padded edge.
                return GravitySnapHelper(Gravity.START).apply {
                    scrollMsPerInch = 70f
                    maxFlingDistance = 640
                    setSnapToPadding(true)
                }
            }
        }
    }
}
