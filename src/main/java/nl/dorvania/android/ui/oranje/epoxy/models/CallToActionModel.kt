/*
 * Shows a tappable card with an image, and hands its url to a callback when the card is tapped.
 * The attributes are filled in through the callToAction builder before bind runs. url and
 * onCtaClicked are lateinit, so a model built without them fails when the card is tapped.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import android.widget.ImageView
import nl.dorvania.android.R
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class CallToActionModel : EpoxyModelWithHolder<CallToActionModel.Holder>() {

    @EpoxyAttribute
    var imageId: Int? = null

    @EpoxyAttribute
    lateinit var url: String

    /**
     * DoNotHash keeps a new lambda instance on each build from counting as a model change and
     * forcing a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onCtaClicked: (url: String) -> Unit

    override fun getDefaultLayout() = R.layout.model_call_to_action

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.image) {
            // With no imageId, the placeholder is set directly. Otherwise Coil loads the resource
            // and falls back to the placeholder if loading fails.
            imageId?.let { id ->
                load(id) {
                    error(R.drawable.ic_placeholder)
                }
            } ?: setImageResource(R.drawable.ic_placeholder)
        }
        // The listener is set again on every bind, so a recycled view always reports the url of
        // the model bound to it now.
        val model = this
        holder.card.setOnClickListener {
            model.onCtaClicked(model.url)
        }
    }

    inner class Holder : KotlinEpoxyHolder() {
        val card by bind<MaterialCardView>(R.id.mc_cta)
        val image by bind<ImageView>(R.id.iv_call_to_action)
    }
}
