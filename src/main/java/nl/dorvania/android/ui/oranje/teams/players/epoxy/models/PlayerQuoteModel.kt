/*
 * Epoxy model for one card in the quote carousel: bind loads the quote's mobile image through Coil
 * and fills two TextViews from string resources wrapping the quote text and the player's name.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models

import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nl.dorvania.android.R
import nl.dorvania.android.api.model.OranjePlayerResult
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class PlayerQuoteModel : EpoxyModelWithHolder<PlayerQuoteModel.Holder>() {

    @EpoxyAttribute
    lateinit var quote: OranjePlayerResult.Quote

    @EpoxyAttribute
    lateinit var playerName: String

    override fun getDefaultLayout(): Int = R.layout.model_player_quote

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The placeholder shows while loading and stays on failure.
        holder.image.load(quote.image.mobile) {
            placeholder(R.drawable.ic_placeholder)
            error(R.drawable.ic_placeholder)
        }

        // Both strings are formatted through the quote TextView's context; the quote and
        // quote_name templates decide the surrounding text.
        holder.quote.text = holder.quote.context.getString(R.string.quote, quote.content)
        holder.name.text = holder.quote.context.getString(R.string.quote_name, playerName)
    }

    inner class Holder : KotlinEpoxyHolder() {
        val quote: TextView by bind(R.id.tv_quote)
        val image: ImageView by bind(R.id.iv_quote)
        val name: TextView by bind(R.id.tv_quote_player)
    }

}
