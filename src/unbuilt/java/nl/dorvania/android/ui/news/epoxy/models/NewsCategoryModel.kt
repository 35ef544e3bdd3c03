/*
 * Binds a category section header, setting its title and, when the category has a colour, the row
 * background.
 */
package nl.dorvania.android.ui.news.epoxy.models

import android.graphics.Color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.dorvania.android.R
import nl.dorvania.android.databinding.NewsCategoryHeaderRowBinding
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.news_category_header_row)
abstract class NewsCategoryModel: ViewBindingEpoxyModelWithHolder<NewsCategoryHeaderRowBinding>() {
    @EpoxyAttribute lateinit var category: ContentCategory

    override fun bind(binding: NewsCategoryHeaderRowBinding) {
        // A blank colour leaves the background as it is rather than resetting it.
        if (category.color.isNotBlank()) {
            binding.root.setBackgroundColor(Color.parseColor(category.color))
        }
        binding.categoryTitle.text = category.name

    }
}
