/*
 * ViewPager adapter that inflates one page per image and loads the image's large-size URL into
 * that page's ImageView through Coil's shared image loader.
 */
package nl.dorvania.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import nl.dorvania.android.R
import nl.dorvania.android.api.model.ImagesResult

/**
 * One page per gallery image, shown at its large size.
 */
class GalleryPagerAdapter(private val images: List<ImagesResult>, private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the page view itself as its key, so a view belongs to a key only
     * when they are the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.gallery_pager_item, container, false)
        // The load runs asynchronously; the placeholder shows until it completes, and the same
        // drawable stays if the load fails.
        SingletonImageLoader.get(context).enqueue(
            ImageRequest.Builder(context)
                .data(images[position].app_large)
                .error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder)
                .target(view.findViewById<ImageView>(R.id.image))
                .build()
        )
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the inflated view, so it is removed directly.
        container.removeView(`object` as View)
    }
}
