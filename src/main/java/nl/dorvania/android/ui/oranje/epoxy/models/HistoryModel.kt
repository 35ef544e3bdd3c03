/*
 * Shows a card with a fixed backdrop image and a button labelled from a string resource. Tapping
 * the card passes the model's url to onHistorySelected. Both attributes are lateinit and must be
 * set through the history builder.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import android.widget.ImageView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import nl.dorvania.android.R
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class HistoryModel : EpoxyModelWithHolder<HistoryModel.Holder>() {

    /**
     * DoNotHash stops a new lambda instance on each build from counting as a model change.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onHistorySelected: (String) -> Unit

    @EpoxyAttribute
    lateinit var url: String

    override fun getDefaultLayout() = R.layout.model_history

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The label comes from resources on each bind, not from an attribute, so it follows the
        // device language.
        holder.button.text = holder.button.context.getString(R.string.show_complete_history)
        val model = this
        // The click listener is on the card; the button gets no listener here. Setting it on every
        // bind keeps a recycled view tied to the current model's url.
        holder.cardView.setOnClickListener {
            model.onHistorySelected(model.url)
        }

        with(holder.imageView) {
            // The backdrop is always the same drawable. Coil shows the placeholder if loading
            // fails.
            load(R.drawable.bg_hockey_history) {
                error(R.drawable.ic_placeholder)
            }
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.iv_backdrop)
        val button by bind<MaterialButton>(R.id.b_main)
        val cardView by bind<MaterialCardView>(R.id.cv_history)
    }
}
