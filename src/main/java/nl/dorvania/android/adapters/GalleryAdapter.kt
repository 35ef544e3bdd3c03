/*
 * Supplies thumbnail views for a fixed number of slots, mMaxItems, whatever the size of the image
 * list. getView reuses the recycled view together with the ViewHolder stored in its tag, then
 * queues an asynchronous image request for the thumbnail. On the last slot it shows a "+N" overlay
 * that counts the images beyond the limit.
 */
package nl.dorvania.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import java.util.Locale
import nl.dorvania.android.R
import nl.dorvania.android.api.model.ImagesResult

class GalleryAdapter(private val mMaxItems: Int,
                     private val mImages: MutableList<ImagesResult>) : BaseAdapter() {
    private class ViewHolder {
        var thumbnail: ImageView? = null
        var overlay: TextView? = null
    }

    /**
     * Every position below mMaxItems reads mImages[position], so the list needs at least mMaxItems
     * entries.
     */
    override fun getCount(): Int = mMaxItems

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, bowView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val convertView: View
        if (bowView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_gallery_item, parent, false)

            holder.thumbnail = convertView.findViewById(R.id.image)

            holder.overlay = convertView.findViewById(R.id.overlay)

            // Storing the holder in the tag lets recycled views skip findViewById.
            convertView.tag = holder
        } else {
            convertView = bowView
            holder = convertView.tag as ViewHolder
        }

        // The request is queued, not run right away; the placeholder stays in place until the
        // image loads or fails.
        SingletonImageLoader.get(convertView.context).enqueue(
            ImageRequest.Builder(convertView.context)
                .data(mImages[position].app_thumb)
                .error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder)
                .target(holder.thumbnail!!)
                .build()
        )

        // The last visible item shows how many images are not shown
        if (position == mMaxItems - 1) {
            // For example, with 7 images and mMaxItems of 4, position 3 shows "+3".
            if (mImages.size - mMaxItems > 0) {
                // Formats with a Dutch locale, which affects only how the number is written.
                holder.overlay!!.text = String.format(Locale.forLanguageTag("nl"), "+%d", mImages.size - mMaxItems)
                holder.overlay!!.visibility = View.VISIBLE
            }
        }
        return convertView
    }
}
