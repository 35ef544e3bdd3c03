/*
 * Binds a player's jersey number, goal count, international match count and length to four counter
 * views, each with its own label view. Each counter and its label are shown only when the value is
 * above zero. The counter value is still written whether or not the view is shown. The Holder
 * looks up the views by id in model_player_statistics, and bind reads them from it.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nl.dorvania.android.R
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.utils.KotlinEpoxyHolder
import nl.dorvania.android.views.StatisticsCounterView

abstract class StatisticsModel : EpoxyModelWithHolder<StatisticsModel.Holder>() {

    /**
     * Marked lateinit, so it must be set before bind runs or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var player: OranjePlayer

    override fun getDefaultLayout() = R.layout.model_player_statistics

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Only values strictly above zero are shown, so a player with 0 goals gets no goals
        // counter, and a negative length is hidden as well.
        holder.jersey.isVisible = player.information.jerseyNumber > 0
        holder.goals.isVisible = player.statistics.goals > 0
        holder.interlands.isVisible = player.statistics.internationalMatches > 0
        holder.length.isVisible = player.information.length > 0

        // Each label uses the same test as its counter, so a label never appears without its
        // value.
        holder.jerseyLabel.isVisible = player.information.jerseyNumber > 0
        holder.goalsLabel.isVisible = player.statistics.goals > 0
        holder.interlandsLabel.isVisible = player.statistics.internationalMatches > 0
        holder.lengthLabel.isVisible = player.information.length > 0

        // Every counter gets its value even when hidden, so the next visibility change does not
        // need another setValue call.
        holder.jersey.setValue(player.information.jerseyNumber)
        holder.goals.setValue(player.statistics.goals)
        holder.interlands.setValue(player.statistics.internationalMatches)
        holder.length.setValue(player.information.length)
    }

    class Holder : KotlinEpoxyHolder() {
        val jersey by bind<StatisticsCounterView>(R.id.sc_jersey)
        val goals by bind<StatisticsCounterView>(R.id.sc_goals)
        val interlands by bind<StatisticsCounterView>(R.id.sc_interlands)
        val length by bind<StatisticsCounterView>(R.id.sc_length)

        val jerseyLabel by bind<TextView>(R.id.tv_label_jersey)
        val goalsLabel by bind<TextView>(R.id.tv_label_goals)
        val interlandsLabel by bind<TextView>(R.id.tv_label_interlands)
        val lengthLabel by bind<TextView>(R.id.tv_label_length)
    }
}
