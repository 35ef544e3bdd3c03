/*
 * Epoxy model for one picture in the player gallery carousel: the controller sets galleryItem, and
 * bind loads its mobile image URL into the holder's ImageView through Coil.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models

import android.widget.ImageView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nl.dorvania.android.R
import nl.dorvania.android.api.model.OranjePlayerResult
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class GalleryModel : EpoxyModelWithHolder<GalleryModel.Holder>() {

    @EpoxyAttribute
    lateinit var galleryItem: OranjePlayerResult.Gallery

    override fun getDefaultLayout(): Int = R.layout.model_player_gallery

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The same placeholder drawable stands in while loading and stays if the load fails.
        holder.image.load(galleryItem.mobile) {
            placeholder(R.drawable.ic_placeholder)
            error(R.drawable.ic_placeholder)
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val image: ImageView by bind(R.id.iv_gallery_item)
    }

}
