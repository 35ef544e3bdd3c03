/*
 * Binds the footer that closes a category section. Its button hands the category to the listener
 * and is labelled with the category name. The button text, icon and ripple take the category
 * colour, and so does a colour strip.
 */
package nl.dorvania.android.ui.news.epoxy.models

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.dorvania.android.R
import nl.dorvania.android.databinding.NewsItemRowFooterBinding
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.news_item_row_footer)
abstract class NewsCategoryFooterModel : ViewBindingEpoxyModelWithHolder<NewsItemRowFooterBinding>() {
    @EpoxyAttribute lateinit var category: ContentCategory
    @EpoxyAttribute lateinit var listener : (ContentCategory) -> Unit

    override fun bind(binding: NewsItemRowFooterBinding) {
        binding.apply {
            bMore.setOnClickListener {
                listener(category)
            }
            // A blank category colour falls back to the app accent; a non-blank value must parse
            // with Color.parseColor or bind throws.
            val catColor =
                if (category.color.isNotBlank()) {
                    Color.parseColor(category.color)
                } else {
                    ContextCompat.getColor(this.root.context, R.color.colorAccent)
                }
            // Unlike the item rows, this ripple uses the colour at full opacity.
            bMore.rippleColor =
                ColorStateList.valueOf(catColor)
            // The more_cat string acts as a format pattern with the category name as its argument.
            bMore.text = String.format(binding.root.context.getString(R.string.more_cat), category.name)
            bMore.setTextColor(catColor)
            bMore.iconTint = ColorStateList.valueOf(catColor)
            colorStrip.setBackgroundColor(catColor)
        }
    }
}
