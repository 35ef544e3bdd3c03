/*
 * Hosts an AdManagerAdView built elsewhere inside the recycled wrapper layout. Bind moves the ad
 * into this row and can add bottom padding equal to the horizontal activity margin.
 */
package nl.dorvania.android.ui.news.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.gms.ads.admanager.AdManagerAdView
import nl.dorvania.android.R
import nl.dorvania.android.databinding.AdviewWrapperBinding
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.adview_wrapper)
abstract class NewsBannerModel: ViewBindingEpoxyModelWithHolder<AdviewWrapperBinding>() {
    @EpoxyAttribute lateinit var adView: AdManagerAdView
    @EpoxyAttribute var withPadding = false
    @EpoxyAttribute var categoryId = -1L

    override fun bind(binding: AdviewWrapperBinding) {
        // Only the bottom padding changes; the other three sides keep their current values.
        if (withPadding) binding.root.apply {
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                binding.root.context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            )
        }
        binding.apply {
            // Clears any earlier ad from this reused wrapper.
            root.removeAllViews()
            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // The ad is therefore detached from wherever it was last shown first.
            if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)
            root.addView(adView)
        }
    }

}
