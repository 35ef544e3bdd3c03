/*
 * Binds one featured news entry into the large highlight row, filling the title, reactions and
 * comment count, a category-tinted ripple, a source icon and the large image. Epoxy sets the
 * attributes before calling bind. Item and listener are lateinit, so every built model needs both.
 * Each bind rewrites every tint, icon and click listener because Epoxy reuses the row view for
 * other items.
 */
package nl.dorvania.android.ui.news.epoxy.models

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.R.attr
import com.google.android.material.color.MaterialColors
import nl.dorvania.android.R
import nl.dorvania.android.databinding.NewsItemRowHighlightBinding
import nl.dorvania.android.db.entities.ContentItem
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.news_item_row_highlight)
abstract class HighlightNewsItemModel: ViewBindingEpoxyModelWithHolder<NewsItemRowHighlightBinding>() {
    @EpoxyAttribute lateinit var item : ContentItem
    @EpoxyAttribute lateinit var listener : (ContentItem) -> Unit
    @EpoxyAttribute var useTabletImage = false
    /**
     * Hex colour string used for the ripple; a blank value falls back to the theme's
     * colorOnSurface.
     */
    @EpoxyAttribute var categoryColor = ""

    override fun bind(binding: NewsItemRowHighlightBinding): Unit = with(binding) {

        tvReactions.load(item.reactions)
        title.text = item.title
        numComments.text = item.comments_count.toString()
        // Both branches set a tint, so a recycled row never keeps the previous item's colour: zero
        // comments gives white and any other count gives the accent colour.
        if (item.comments_count == 0) {
            iconComments.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        } else {
            iconComments.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorAccent
                )
            )
        }

        root.setOnClickListener {
            listener(item)
        }
        // A non-blank string must be one Color.parseColor accepts, such as "#3366FF", or bind
        // throws IllegalArgumentException.
        val categoryColor = if (categoryColor.isNotBlank()) {
            Color.parseColor(categoryColor)
        } else {
            MaterialColors.getColor(root, attr.colorOnSurface)
        }

        // Alpha 51 of 255 makes the ripple 20% opaque; "#3366FF" becomes 0x333366FF.
        root.rippleColor =
            ColorStateList.valueOf(ColorUtils.setAlphaComponent(categoryColor, 51))

        // Video is checked first, so a video item whose socialIcon is "twitter" still shows the
        // YouTube icon; unmatched values clear the icon.
        if (item.contentType == "video") {
            typeIcon.setImageResource(R.drawable.ic_youtube)
        } else if (item.socialIcon == "twitter") {
            typeIcon.setImageResource(R.drawable.ic_twitter)
        } else if (item.socialIcon == "instagram") {
            typeIcon.setImageResource(R.drawable.ic_instagram)
        } else if (item.socialIcon == "facebook") {
            typeIcon.setImageResource(R.drawable.ic_facebook)
        } else {
            typeIcon.setImageDrawable(null)
        }

        val url = item.imgLarge
        largeImg.apply {
            // Coil loads imgLarge asynchronously into largeImg, with no placeholder or error
            // drawable.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .build()
            )
        }
    }
}
