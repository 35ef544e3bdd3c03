/*
 * Binds match action entries into timeline rows that show the local time of the action and a
 * localized announcement. onCreateViewHolder inflates the row binding, and onBindViewHolder passes
 * each item to the holder's bind. The connector line above or below the row is hidden for the
 * match start and end, depending on whether the list runs reversed.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.databinding.RecyclerMyMatchAnnouncementBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class MatchAnnouncementActionDelegateAdapter : DelegateAdapter {

    /**
     * Gives 24-hour hours and minutes, such as 14:05; the inner holders share this one instance.
     */
    private val formatter = DateTimeFormatter.ofPattern("HH:mm")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        // Both casts throw ClassCastException if any other holder or item type is routed here.
        val actionHolder = holder as MatchActionHolder
        actionHolder.bind(item as MatchDetailAdapter.DataItem.Action)
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchActionHolder {
        val binding = RecyclerMyMatchAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchActionHolder(binding)
    }

    inner class MatchActionHolder(private val binding: RecyclerMyMatchAnnouncementBinding) : RecyclerView.ViewHolder(binding.root) {

        private val time = binding.tvTime
        private val announcement = binding.tvAnnouncement

        fun bind(item: MatchDetailAdapter.DataItem.Action) {
            val action = item.action
            // The instant moves to the device time zone before formatting, so 13:05 UTC shows as
            // 15:05 on a device at UTC+2.
            time.text = action.actionAt.atZoneSameInstant(ZoneId.systemDefault()).format(formatter)

            val actionType = action.actionType
            // Action types without a branch get an empty announcement.
            announcement.text = when (actionType) {
                MatchActionType.StartPeriod -> itemView.context.getString(R.string.action_start_period)
                MatchActionType.EndPeriod -> itemView.context.getString(R.string.action_end_period)
                MatchActionType.Start -> itemView.context.getString(R.string.action_start)
                MatchActionType.End -> itemView.context.getString(R.string.action_end)
                MatchActionType.StartShootout -> itemView.context.getString(R.string.action_start_shootout)
                MatchActionType.EndShootout -> itemView.context.getString(R.string.action_end_shootout)
                MatchActionType.Submit -> itemView.context.getString(R.string.action_match_submitted)
                MatchActionType.Canceled -> itemView.context.getString(R.string.action_cancelled)
                else -> ""
            }

            // Start and end of the match close off the timeline line on the outer side
            when (actionType) {
                // When not reversed, the top line is hidden and the bottom one shown; when
                // reversed, it is the other way round. isInvisible keeps the line's space, so the
                // row keeps its height.
                MatchActionType.Start -> {
                    binding.vLineTop.isInvisible = !item.listReversed
                    binding.vLineBottom.isInvisible = item.listReversed
                }
                MatchActionType.End -> {
                    binding.vLineTop.isInvisible = item.listReversed
                    binding.vLineBottom.isInvisible = !item.listReversed
                }
                else -> {
                    // Both lines are reset because a recycled row may still hold the hidden state
                    // from an earlier Start or End.
                    binding.vLineTop.isVisible = true
                    binding.vLineBottom.isVisible = true
                }
            }
        }
    }
}
