/*
 * Shows one RecyclerView row per team, each with a calendar-sync switch, a logo, the team name and
 * an optional calendar label. determineCornersAndSubmitList wraps each TeamCalendarInfo in a
 * TeamItem with a CornerPosition on the injected dispatcher, then submits the list on the main
 * thread. DiffUtil treats rows as the same when their team ids match, and as unchanged only when
 * the whole TeamItem is equal. Each ViewHolder binds one TeamItem and reports switch changes
 * through onTeamChecked. reloadData rebinds every row without diffing.
 */
package nl.dorvania.android.ui.settings.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dorvania.android.R
import nl.dorvania.android.core.CornerPosition
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.TeamCalendarInfo
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.databinding.SyncCalendarRowBinding
import nl.dorvania.android.utils.setCornerPosition

class CalendarSyncAdapter(
    defaultDispatcher: CoroutineDispatcher,
    private val onTeamChecked: ((Team, Boolean) -> Unit)?
) : ListAdapter<CalendarSyncAdapter.TeamItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TeamItem>() {
            override fun areItemsTheSame(
                oldItem: TeamItem,
                newItem: TeamItem
            ): Boolean {
                return oldItem::class == newItem::class &&
                    oldItem.info.team.id == newItem.info.team.id
            }

            override fun areContentsTheSame(
                oldItem: TeamItem,
                newItem: TeamItem
            ): Boolean {
                // Data-class equality covers both info and cornerPosition, so a row whose place in
                // the list moves from the end to the middle is rebound and its corners redrawn.
                return oldItem == newItem
            }
        }
    }

    private val adapterScope = CoroutineScope(defaultDispatcher)

    /**
     * Example: three teams map to TOP, NONE, BOTTOM; a single team maps to BOTH; an empty list
     * submits an empty list.
     */
    fun determineCornersAndSubmitList(calendarTeams: List<TeamCalendarInfo>) {
        adapterScope.launch {
            val list = calendarTeams.mapIndexed { index, item ->
                val cornerPosition = when {
                    // Checked before the index cases, so a lone row gets BOTH instead of TOP.
                    calendarTeams.size == 1 -> CornerPosition.BOTH
                    index == 0 -> CornerPosition.TOP
                    index == calendarTeams.size - 1 -> CornerPosition.BOTTOM
                    else -> CornerPosition.NONE
                }
                TeamItem(
                    info = item,
                    cornerPosition = cornerPosition
                )
            }

            // ListAdapter expects submitList to be called from the main thread, while the mapping
            // above stays on the background dispatcher.
            withContext(Dispatchers.Main) {
                submitList(list)
            }
        }
    }

    inner class ViewHolder(
        private val binding: SyncCalendarRowBinding,
        private val radius: Float
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TeamItem) {
            // The radius is read once per holder in onCreateViewHolder and reused on every bind.
            binding.root.setCornerPosition(radius, item.cornerPosition)
            binding.vSeparator.visibility = if (item.cornerPosition.dividerVisible) View.VISIBLE else View.GONE
            binding.tvTeamName.text = item.info.team.name

            binding.ivLogo.load(item.info.team.logo) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }

            // disable listener while loading data
            binding.sSync.setOnCheckedChangeListener(null)
            // A positive calendarId counts as a linked calendar; zero or a negative id shows the
            // switch off.
            binding.sSync.isChecked = item.info.calendarId > 0

            // The label needs both a linked calendar and a non-empty name; the text below is set
            // whenever a name exists, even while the label is hidden.
            binding.tvCalendarName.isVisible = item.info.calendarId > 0 && item.info.calendarName != ""
            if (item.info.calendarName != "") {
                binding.tvCalendarName.text = binding.root.context.getString(R.string.calender, item.info.calendarName)
            }

            // The indoor hockey label appears only for teams whose hockeyType is Indoor.
            binding.tvPouleInfo.isVisible = item.info.team.hockeyType == HockeyType.Indoor
            binding.tvPouleInfo.text = binding.root.context.getString(R.string.fragment_title_indoor_hockey)

            // Attached only after isChecked is set, so setting the state above can't invoke
            // onTeamChecked with a recycled row's previous team.
            binding.sSync.setOnCheckedChangeListener { _, checked ->
                onTeamChecked?.invoke(item.info.team, checked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val radius = parent.context.resources.getDimension(R.dimen.mediumCornerSize)
        val binding = SyncCalendarRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, radius)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this adapter's ViewHolder, so the cast matches
        // every holder the adapter creates.
        val item = getItem(position)
        (holder as ViewHolder).bind(item)
    }

    fun reloadData() {
        notifyDataSetChanged()
    }

    data class TeamItem(val info: TeamCalendarInfo, val cornerPosition: CornerPosition)
}
