/*
 * Binds a "show all" button in an Epoxy list, inflated from recycler_video_show_all, and forwards
 * each tap to the listener attribute.
 */
package nl.dorvania.android.ui.news.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import nl.dorvania.android.R
import nl.dorvania.android.databinding.RecyclerVideoShowAllBinding
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class VideoShowAllModel: ViewBindingEpoxyModelWithHolder<RecyclerVideoShowAllBinding>() {

    /**
     * Read only when the button is tapped, so an unset listener throws only then.
     */
    @EpoxyAttribute
    lateinit var listener: () -> Unit

    override fun getDefaultLayout()= R.layout.recycler_video_show_all

    /**
     * The tap passes no arguments, so the listener alone decides what "show all" opens.
     */
    override fun bind(binding: RecyclerVideoShowAllBinding): Unit = with(binding) {
        // Set again on each bind so a recycled view calls this model's listener.
        bShowAll.setOnClickListener {
            listener()
        }
    }
}
