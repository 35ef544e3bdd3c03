/*
 * Shows one team as a card: the team's name goes on the button, and the backdrop image is loaded
 * from imgMobile. Tapping the card reports the team's id through onTeamSelected. Both attributes
 * are lateinit and must be set before bind runs.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import android.widget.ImageView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class OranjeTeamsModel : EpoxyModelWithHolder<OranjeTeamsModel.Holder>() {

    @EpoxyAttribute
    lateinit var onTeamSelected: ((id: Int) -> Unit)

    @EpoxyAttribute
    lateinit var team: OranjeTeam

    override fun getDefaultLayout() = R.layout.model_oranje_team

    inner class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.iv_backdrop)
        val button by bind<MaterialButton>(R.id.b_main)
        val cardView by bind<MaterialCardView>(R.id.cv_team)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = team.friendlyName

        // Only the card gets a listener, and it passes just team.id rather than the whole team.
        holder.cardView.setOnClickListener { onTeamSelected.invoke(team.id) }
        // The placeholder covers both loading and failure, so a missing imgMobile still leaves an
        // image.
        holder.imageView.load(team.imgMobile) {
            placeholder(R.drawable.ic_placeholder)
            error(R.drawable.ic_placeholder)
        }
    }
}
