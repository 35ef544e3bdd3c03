/*
 * Shows the match-form row of the match detail list. It picks the button caption from the viewer's
 * role and the match status, and passes taps to a handler supplied by the caller. Each bind sets
 * both the caption and the click listener, so a recycled row only reflects its current item.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.databinding.RecyclerRowMatchDwfBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

class MatchDwfDelegateAdapter(val onDwfClick: ((String) -> Unit)?) : DelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): MatchDwfHolder =

            RecyclerRowMatchDwfBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                MatchDwfHolder(it)
            }

    /**
     * Casts without checking, so only Dwf items, with holders made by this delegate, may be routed
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as MatchDwfHolder).bind(item as MatchDetailAdapter.DataItem.Dwf)
    }

    inner class MatchDwfHolder(binding: RecyclerRowMatchDwfBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private val buttonDwf = binding.bOpenDwf
        private val title = binding.tvTitleDwf
        fun bind(matchDwfItem: MatchDetailAdapter.DataItem.Dwf) {
            // Roles other than Coach and Referee always get the view-result caption.
            title.text = when (matchDwfItem.role) {
                MatchRole.Coach -> {
                    when {
                        // A coach gets a result caption once the match is Result, Live or Final,
                        // and the add-players caption in any other status.
                        matchDwfItem.status == MatchStatus.Result || matchDwfItem.status == MatchStatus.Live || matchDwfItem.status == MatchStatus.Final -> {
                            // Confirmation is asked only for a Final match whose own team is
                            // known, is the home or away side, and has that side's approval flag
                            // set to false. With approval true, a Result or Live status, or a null
                            // ownTeamId, the view caption is shown.
                            if (matchDwfItem.status == MatchStatus.Final && matchDwfItem.match.ownTeamId != null && matchDwfItem.match.ownTeamId == matchDwfItem.match.homeTeam.id && matchDwfItem.match.approvedByHomeTeam == false) {
                                itemView.context.getText(R.string.open_dwf_to_confirm_result)
                            } else if (matchDwfItem.status == MatchStatus.Final && matchDwfItem.match.ownTeamId != null && matchDwfItem.match.ownTeamId == matchDwfItem.match.awayTeam.id && matchDwfItem.match.approvedByAwayTeam == false) {
                                itemView.context.getText(R.string.open_dwf_to_confirm_result)
                            } else {
                                itemView.context.getText(R.string.open_dwf_to_view_result)
                            }
                        }
                        else -> itemView.context.getText(R.string.open_dwf_to_add_players)
                    }
                }
                MatchRole.Referee -> {
                    when {
                        // A referee confirms in Result and only views in Final. In every other
                        // status the referee is sent to enter data and confirm.
                        matchDwfItem.status == MatchStatus.Result -> itemView.context.getText(R.string.open_dwf_to_confirm_result)
                        matchDwfItem.status == MatchStatus.Final -> itemView.context.getText(R.string.open_dwf_to_view_result)
                        else -> itemView.context.getText(R.string.open_dwf_for_data_and_to_confirm)
                    }
                }
                else -> itemView.context.getText(R.string.open_dwf_to_view_result)
            }
            // With a null handler the tap does nothing.
            buttonDwf.setOnClickListener { onDwfClick?.invoke(matchDwfItem.dwfUrl) }
        }
    }
}
