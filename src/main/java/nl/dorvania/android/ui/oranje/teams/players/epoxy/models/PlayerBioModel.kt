/*
 * Epoxy model that shows a player's biography as HTML rendered into one TextView; the controller
 * adds it only when the bio is non-empty.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nl.dorvania.android.R
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class PlayerBioModel : EpoxyModelWithHolder<PlayerBioModel.Holder>() {

    @EpoxyAttribute
    lateinit var bio: String

    override fun getDefaultLayout(): Int = R.layout.model_player_bio

    override fun bind(holder: Holder) {
        super.bind(holder)

        // trim strips leading and trailing whitespace, such as the newlines that block tags like
        // paragraphs leave after HTML parsing.
        holder.bio.text = HtmlCompat.fromHtml(bio, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    }

    inner class Holder : KotlinEpoxyHolder() {
        val bio: TextView by bind(R.id.tv_player_bio)
    }

}
