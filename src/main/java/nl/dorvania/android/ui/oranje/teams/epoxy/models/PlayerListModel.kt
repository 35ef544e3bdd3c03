/*
 * Epoxy model for one player row. Its bind fills in the name, position and jersey number, makes
 * the whole card report the player's id on tap, and loads the default thumbnail into the portrait.
 * Both attributes are set through the generated PlayerListModel_ before binding.
 */
package nl.dorvania.android.ui.oranje.teams.epoxy.models

import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.utils.KotlinEpoxyHolder
import android.widget.ImageView

@EpoxyModelClass
abstract class PlayerListModel : EpoxyModelWithHolder<PlayerListModel.Holder>() {

    @EpoxyAttribute
    lateinit var player: OranjePlayer

    @EpoxyAttribute
    lateinit var onPlayerSelectedListener: (Int) -> Unit

    override fun getDefaultLayout(): Int = R.layout.model_player

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.name.text = player.name
        holder.role.text = player.information.position
        holder.number.text = player.information.jerseyNumber.toString()

        // The click listener is replaced on every bind, so a recycled row always reports the
        // player bound to it now.
        holder.row.setOnClickListener {
            onPlayerSelectedListener(player.id)
        }

        // The shared placeholder shows while the thumbnail loads and stays if loading fails.
        holder.imageView.load(player.images.default?.thumbnail) {
            error(R.drawable.ic_placeholder)
            placeholder(R.drawable.ic_placeholder)
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.ci_portrait)
        val name by bind<TextView>(R.id.tv_player_name)
        val role by bind<TextView>(R.id.tv_player_role)
        val number by bind<TextView>(R.id.tv_jersey_number)
        val row by bind<MaterialCardView>(R.id.c_player)
    }
}
