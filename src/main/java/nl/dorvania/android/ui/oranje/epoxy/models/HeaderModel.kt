/*
 * Shows one section title in a single TextView. title is lateinit, so it must be set through the
 * header builder before bind.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nl.dorvania.android.R
import nl.dorvania.android.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun getDefaultLayout() = R.layout.model_header

    override fun bind(holder: Holder) {
        holder.titleView.text = title
    }

    inner class Holder : KotlinEpoxyHolder() {
        val titleView by bind<TextView>(R.id.tv_header)
    }
}
