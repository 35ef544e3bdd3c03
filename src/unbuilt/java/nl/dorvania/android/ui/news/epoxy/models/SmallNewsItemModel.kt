/*
 * Binds a compact news row with reactions, title, comment count, a category-tinted ripple, a
 * source icon and a thumbnail. It works like the highlight row. Differences: the zero-comment tint
 * comes from the theme, and the thumbnail request sets a placeholder. Item and listener are
 * lateinit, so each built model must set both.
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
import nl.dorvania.android.databinding.NewsItemRowBinding
import nl.dorvania.android.db.entities.ContentItem
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.news_item_row)
abstract class SmallNewsItemModel: ViewBindingEpoxyModelWithHolder<NewsItemRowBinding>() {
    @EpoxyAttribute lateinit var item : ContentItem
    @EpoxyAttribute lateinit var listener : (ContentItem) -> Unit
    @EpoxyAttribute var categoryColor = ""

    override fun bind(binding: NewsItemRowBinding) {
        binding.tvReactions.load(item.reactions)
        binding.title.text = item.title

        binding.numComments.text = item.comments_count.toString()
        // Zero comments tints the icon with the theme's colorOnBackground, and any other count
        // uses the accent. Both branches set a tint, so recycled rows never keep an old one.
        if (item.comments_count == 0) {
            binding.iconComments.imageTintList = ColorStateList.valueOf(
                MaterialColors.getColor(binding.root, attr.colorOnBackground)
            )
        } else {
            binding.iconComments.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorAccent
                )
            )
        }

        // This local Int shadows the String attribute. A blank string uses the theme's
        // colorOnSurface, and a malformed one makes Color.parseColor throw
        // IllegalArgumentException.
        val categoryColor = if (categoryColor.isNotBlank()) {
            Color.parseColor(categoryColor)
        } else {
            MaterialColors.getColor(binding.root, attr.colorOnSurface)
        }

        // Alpha 51 of 255 gives a 20% opaque ripple; "#3366FF" becomes 0x333366FF.
        binding.root.rippleColor =
            ColorStateList.valueOf(ColorUtils.setAlphaComponent(categoryColor, 51))

        binding.root.setOnClickListener {
            listener(item)
        }

        // Video takes precedence over socialIcon, so a video with socialIcon "facebook" shows the
        // YouTube icon. Any other combination clears the icon.
        if (item.contentType == "video") {
            binding.typeIcon.setImageResource(R.drawable.ic_youtube)
        } else if (item.socialIcon == "twitter") {
            binding.typeIcon.setImageResource(R.drawable.ic_twitter)
        } else if (item.socialIcon == "instagram") {
            binding.typeIcon.setImageResource(R.drawable.ic_instagram)
        } else if (item.socialIcon == "facebook") {
            binding.typeIcon.setImageResource(R.drawable.ic_facebook)
        } else {
            binding.typeIcon.setImageDrawable(null)
        }

        val url = item.imgThumb
        binding.thumb.apply {
            // The placeholder shows while the thumbnail loads and again if loading fails. It
            // replaces any image left from the item previously bound to this recycled view.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .build()
            )
        }
    }
}
