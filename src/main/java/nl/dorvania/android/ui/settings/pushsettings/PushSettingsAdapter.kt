/*
 * Shows team notification settings as rows styled like grouped rounded cards, and reports which
 * team's settings were tapped. determineCornersAndSubmitList tags each entry with a corner
 * position on the injected dispatcher, then submits the tagged list on the main thread.
 * ListAdapter diffs it against the previous list with diffCallback. Holder draws a row's corners,
 * separator, name, badge and indoor label. Click listeners are attached once per holder and look
 * up the current item by its adapter position.
 */
package nl.dorvania.android.ui.settings.pushsettings

import android.view.LayoutInflater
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
import nl.dorvania.android.core.model.TeamNotificationSettings
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.databinding.PushSettingsRowBinding
import nl.dorvania.android.utils.setCornerPosition

class PushSettingsAdapter(
    defaultDispatcher: CoroutineDispatcher,
    private val itemClick: (TeamNotificationSettings) -> Unit
) : ListAdapter<PushSettingsAdapter.SettingsItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Coroutine scope for building the tagged list on the dispatcher passed in, rather than on the
     * caller's thread.
     */
    private val adapterScope = CoroutineScope(defaultDispatcher)

    fun determineCornersAndSubmitList(settings: List<TeamNotificationSettings>) {
        adapterScope.launch {
            val result = settings.mapIndexed { index, teamNotificationSettings ->
                SettingsItem(teamNotificationSettings, when {
                    // The single-item case is checked first so a lone row gets BOTH and not TOP;
                    // for three items the result is TOP, NONE, BOTTOM.
                    settings.size == 1 -> CornerPosition.BOTH
                    index == 0 -> CornerPosition.TOP
                    index == settings.size -1 -> CornerPosition.BOTTOM
                    else -> CornerPosition.NONE
                })
            }

            // The tagged list is built on the dispatcher, but submitList is called only after
            // switching to the main thread.
            withContext(Dispatchers.Main) {
                submitList(result)
            }
        }
    }

    inner class Holder(val binding: PushSettingsRowBinding, private val radius: Float) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SettingsItem) {
            binding.root.setCornerPosition(radius, item.cornerPosition)
            // Separator visibility comes from the corner position's own dividerVisible flag.
            binding.vSeparator.isVisible = item.cornerPosition.dividerVisible
            binding.tvTeamName.text = item.settings.team.name
            binding.ivTeamBadge.load(item.settings.team.logo) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }

            // The indoor label appears only for indoor teams, though its text is set on every
            // bind.
            binding.tvPouleInfo.isVisible = item.settings.team.hockeyType == HockeyType.Indoor
            binding.tvPouleInfo.text = binding.root.context.getString(R.string.fragment_title_indoor_hockey)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The corner radius is read from resources once per created holder and reused on every
        // bind.
        val radius = parent.context.resources.getDimension(R.dimen.mediumCornerSize)

        return Holder(PushSettingsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), radius).apply {
            binding.root.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position, so getItem is never
                // called with NO_POSITION.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    itemClick(getItem(bindingAdapterPosition).settings)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(getItem(position))
    }

    data class SettingsItem(val settings: TeamNotificationSettings, val cornerPosition: CornerPosition)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SettingsItem>() {
            override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
                // Rows count as the same item when their team ids match.
                return oldItem.settings.team.id == newItem.settings.team.id
            }

            override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
                return oldItem.settings.team == newItem.settings.team
            }
        }
    }
}
