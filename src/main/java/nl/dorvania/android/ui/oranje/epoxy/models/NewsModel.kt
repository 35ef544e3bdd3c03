/*
 * Renders one news row in an Epoxy list: bind fills the row's views from a ContentItemList and
 * sends row taps to onNewsSelected. Both attributes are lateinit, so the generated model must have
 * them set before bind runs, or reading them throws. Holder looks up each view by id in the
 * news_item_row layout. The item's type decides which small icon is shown, and its thumbnail is
 * loaded through Coil.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.ContentItem
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.utils.KotlinEpoxyHolder
import nl.dorvania.android.views.Reactions

@EpoxyModelClass
abstract class NewsModel : EpoxyModelWithHolder<NewsModel.Holder>() {

    @EpoxyAttribute
    lateinit var contentItem: ContentItemList

    @EpoxyAttribute
    lateinit var onNewsSelected: ((ContentItem) -> Unit)

    inner class Holder : KotlinEpoxyHolder() {
        val row by bind<ConstraintLayout>(R.id.content_background)
        val thumb by bind<ImageView>(R.id.thumb)
        val icon by bind<ImageView>(R.id.type_icon)
        val title by bind<TextView>(R.id.title)
        val numComments by bind<TextView>(R.id.num_comments)
        val reactions by bind<Reactions>(R.id.tv_reactions)
        val separator by bind<View>(R.id.v_separator)
    }

    override fun bind(holder: Holder) {
        holder.row.setOnClickListener {
            onNewsSelected.invoke(contentItem)
        }
        // Keeps the horizontal padding but forces the vertical padding to 0 on every bind, so a
        // recycled row never keeps padding set elsewhere.
        holder.row.setPadding(holder.row.paddingLeft, 0, holder.row.paddingRight, 0)
        holder.separator.visibility = View.VISIBLE
        holder.title.text = contentItem.title
        holder.numComments.text = contentItem.comments_count.toString()

        holder.reactions.load(contentItem.reactions)
        // The branches are checked in order, so the content type wins over the social icon: a
        // "video" item whose socialIcon is "twitter" shows the YouTube icon. The else branch
        // clears the drawable so a recycled row does not keep the previous item's icon.
        when {
            contentItem.contentType == "video" -> holder.icon.setImageResource(R.drawable.ic_youtube)
            contentItem.socialIcon == "twitter" -> holder.icon.setImageResource(R.drawable.ic_twitter)
            contentItem.socialIcon == "instagram" -> holder.icon.setImageResource(R.drawable.ic_instagram)
            contentItem.socialIcon == "facebook" -> holder.icon.setImageResource(R.drawable.ic_facebook)
            else -> holder.icon.setImageDrawable(null)
        }
        // The placeholder shows while the image loads, and the same drawable stays if loading
        // fails.
        holder.thumb.load(contentItem.imgThumb) {
            placeholder(R.drawable.ic_placeholder)
            error(R.drawable.ic_placeholder)
        }
    }

    override fun getDefaultLayout() = R.layout.news_item_row

}
