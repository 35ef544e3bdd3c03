/*
 * Binds the video section header, whose show-all button calls the listener lambda.
 */
package nl.dorvania.android.ui.news.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.dorvania.android.R
import nl.dorvania.android.databinding.RecyclerVideoHeaderBinding
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.recycler_video_header)
abstract class VideoHeaderModel : ViewBindingEpoxyModelWithHolder<RecyclerVideoHeaderBinding>() {
    @EpoxyAttribute lateinit var listener : () -> Unit

    override fun bind(binding: RecyclerVideoHeaderBinding) {
        // The listener is read only on click, so an unset lateinit listener throws at click time
        // rather than during bind.
        binding.bShowAll.setOnClickListener {
            listener()
        }
    }
}
