/*
 * Epoxy model for the player's header block: bind fills name and position directly and formats the
 * optional birth and debut dates as Dutch day-month-year text in the device's time zone.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.util.Locale
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.utils.KotlinEpoxyHolder
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@EpoxyModelClass
abstract class PlayerInfoModel : EpoxyModelWithHolder<PlayerInfoModel.Holder>() {

    @EpoxyAttribute
    lateinit var player: OranjePlayer

    /**
     * Created once per model on first use; Dutch month names give, for example, 3 april 1990 for
     * the third of April 1990.
     */
    private val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("d MMMM yyyy")
            .withLocale(Locale.forLanguageTag("nl"))
    }

    override fun getDefaultLayout(): Int = R.layout.model_player_info

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Dates are shown in the device's time zone
        val debut = player.information.debutDate?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()
        // The offset timestamps are moved to the same instant in local time, so the calendar day
        // can differ from the source value near midnight.
        val birth = player.information.dateOfBirth?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()
        holder.name.text = player.name
        holder.position.text = player.information.position
        // A null date sets empty text, which also clears any value left in a recycled view.
        holder.birth.text = birth?.let { b -> formatter.format(b) } ?: ""
        holder.debut.text = debut?.let { d -> formatter.format(d) } ?: ""
    }

    inner class Holder : KotlinEpoxyHolder() {
        val name: TextView by bind(R.id.tv_player_name)
        val position: TextView by bind(R.id.tv_player_position)
        val birth: TextView by bind(R.id.tv_player_birth)
        val debut: TextView by bind(R.id.tv_player_debut)
    }

}
