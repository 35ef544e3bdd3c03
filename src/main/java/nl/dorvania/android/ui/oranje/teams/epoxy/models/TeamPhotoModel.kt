/*
 * Epoxy model showing one team photo, where bind loads the photo URL into a single ImageView with
 * Coil.
 */
package nl.dorvania.android.ui.oranje.teams.epoxy.models

import android.widget.ImageView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nl.dorvania.android.R
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class TeamPhotoModel : EpoxyModelWithHolder<TeamPhotoModel.Holder>() {

    @EpoxyAttribute
    lateinit var photo: String

    override fun getDefaultLayout(): Int = R.layout.model_team_photo

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The placeholder drawable is shown while the photo loads and is reused as the error
        // image, so a failed load still fills the slot.
        holder.imageView.load(photo) {
            error(R.drawable.ic_placeholder)
            placeholder(R.drawable.ic_placeholder)
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.iv_team_photo)
    }
}
