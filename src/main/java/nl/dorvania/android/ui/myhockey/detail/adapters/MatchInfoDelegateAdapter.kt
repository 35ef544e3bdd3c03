/*
 * Fills the match information row: match number, field, facility, address, facility official and
 * remarks, each inside its own group view. bind first builds the combined remarks and field texts,
 * then sets the visibility of every group from its source text, then writes all texts. Because
 * every group's visibility is set on each bind, a recycled row keeps nothing from an earlier
 * match.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.R
import nl.dorvania.android.databinding.RecyclerRowMatchInfoBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

class MatchInfoDelegateAdapter : DelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): MatchInfoHolder =
            RecyclerRowMatchInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                MatchInfoHolder(it)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as MatchInfoHolder).bind(item as MatchDetailAdapter.DataItem.MatchInfo)
    }

    inner class MatchInfoHolder(binding: RecyclerRowMatchInfoBinding) :
            RecyclerView.ViewHolder(binding.root) {

        private val matchNumber = binding.tvMatchNumber
        private val field = binding.tvField
        private val facility = binding.tvFacility
        private val address = binding.tvAddress
        private val facilityOfficial = binding.tvFacilityOfficial
        private val remarksGroup = binding.grpRemarks
        private val fieldGroup = binding.grpField
        private val addressGroup = binding.grpAddress
        private val facilityGroup = binding.grpFacility
        private val facilityOfficialGroup = binding.grpFacilityOfficial
        private val remarks = binding.tvRemarks
        fun bind(info: MatchDetailAdapter.DataItem.MatchInfo) {
            // Own remarks come first, and official remarks are appended through a formatted string
            // resource. A line break goes between them only when both are present, so empty own
            // remarks leave just the official line.
            var remarksText = info.remarks
            if (info.remarksOfficial.isNotEmpty()) {
                if (remarksText.isNotEmpty()) {
                    remarksText += "\n"
                }
                remarksText += itemView.context.getString(R.string.remarks_official_txt,
                        info.remarksOfficial)
            }
            // The remarks group hides when the combined text is empty or only whitespace.
            remarksGroup.visibility = if (remarksText.isNullOrBlank() || remarksText.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // A non-blank field type is appended in brackets: "Field 2" with type "turf" shows
            // "Field 2 (turf)".
            var field = info.field
            if (info.fieldType.isNotBlank()) {
                field += " (${info.fieldType})"
            }
            // Visibility checks only the plain field name, so a field type without a field name
            // still hides the group.
            fieldGroup.visibility = if (info.field.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            facilityGroup.visibility = if (info.facility.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            addressGroup.visibility = if (info.address.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            facilityOfficialGroup.visibility =
                    if (info.facilityOfficial.isEmpty() || info.facilityOfficial.isBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

            matchNumber.text = info.matchNumber
            // this.field is the view, while the plain field is the local text built above.
            this.field.text = field
            facility.text = info.facility
            address.text = info.address
            this.remarks.text = remarksText
            facilityOfficial.text = info.facilityOfficial
        }
    }
}
