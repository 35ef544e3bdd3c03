/*
 * Groups a list of news items into one Epoxy model using the model_news_group layout. The
 * companion builds the child NewsModel rows, which are passed to the superclass constructor. The
 * group's id is derived from the list itself, and binding wires the "all news" button to
 * onMoreNewsSelected.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import android.widget.Button
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.ContentItem
import nl.dorvania.android.db.entities.ContentItemList

class NewsModelGroup(
    newsItems: List<ContentItemList>,
    onNewsSelected: ((news: ContentItem) -> Unit)?,
    private val onMoreNewsSelected: ((conf: Int) -> Unit)?
) :
    EpoxyModelGroup(R.layout.model_news_group, buildModels(newsItems, onNewsSelected)) {

    init {
        // Lists that are equal by hashCode give groups the same id, so a changed item list usually
        // yields a new id.
        id(newsItems.hashCode())
    }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        // Set after super.bind on every bind; if onMoreNewsSelected is null, the tap does nothing.
        holder.rootView.findViewById<Button>(R.id.b_all_news).setOnClickListener { onMoreNewsSelected?.invoke(99) }
    }

    companion object {
        fun buildModels(
            newsItems: List<ContentItemList>,
            onNewsSelected: ((conf: ContentItem) -> Unit)?
        ): List<EpoxyModel<*>> {
            // Adds one NewsModel_ per item in list order, with the item's id as the model id. A
            // null onNewsSelected is wrapped, so a row tap becomes a no-op.
            return mutableListOf<EpoxyModel<*>>().apply {
                newsItems.forEach {
                    add(
                        NewsModel_()
                            .id(it.id)
                            .onNewsSelected { item -> onNewsSelected?.invoke(item) }
                            .contentItem(it)
                    )
                }
            }
        }
    }
}
