/*
 * Shows teams as rounded-card rows in a RecyclerView and reports a tapped team through a callback.
 * Callers pass plain teams to determineCornersAndSubmitList, which wraps each one in a TeamItem
 * with its corner position on the given dispatcher. It then hands that list to ListAdapter, which
 * diffs it against the previous list with diffCallback. onBindViewHolder gives each TeamItem to
 * TeamHolder.bind, which sets the corners, divider, texts, add icon and logo.
 */
package nl.dorvania.android.ui.clubfinder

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
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.databinding.ClubFinderRowBinding
import nl.dorvania.android.utils.setCornerPosition

class InternationalClubAdapter(defaultDispatcher: CoroutineDispatcher, private val action: ClubFinderAction, private val onTeamSelected: ((Team) -> Unit)?) :
    ListAdapter<InternationalClubAdapter.TeamItem, InternationalClubAdapter.TeamHolder>(diffCallback) {

    /**
     * Each call to determineCornersAndSubmitList launches a new coroutine in this scope, on the
     * dispatcher passed to the constructor.
     */
    private val adapterScope = CoroutineScope(defaultDispatcher)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TeamItem>() {
            // Rows are matched by team id, so a team whose other fields change counts as the same
            // row with new contents.
            override fun areItemsTheSame(oldItem: TeamItem, newItem: TeamItem): Boolean =
                oldItem.team.id == newItem.team.id

            // Data class equality compares the team and its corner position, so a row that moves
            // from last to middle is rebound and loses its rounded bottom.
            override fun areContentsTheSame(
                oldItem: TeamItem,
                newItem: TeamItem,
            ): Boolean = oldItem == newItem
        }
    }

    // Works out each row's card corners off the main thread, then submits the list on the main thread.
    fun determineCornersAndSubmitList(teams: List<Team>) {
        adapterScope.launch {
            val mappedTeams: List<TeamItem> = teams.mapIndexed { i, team ->
                val position = when {
                    teams.size == 1 -> CornerPosition.BOTH
                    i == 0 -> CornerPosition.TOP
                    i == teams.size - 1 -> CornerPosition.BOTTOM
                    else -> CornerPosition.NONE
                }
                TeamItem(team, cornerPosition = position)
            }
            // ListAdapter expects submitList to be called on the main thread.
            withContext(Dispatchers.Main) {
                submitList(mappedTeams)
            }
        }
    }

    inner class TeamHolder(private val binding: ClubFinderRowBinding, private val radius: Float) : RecyclerView.ViewHolder(binding.root) {
        fun bind(teamItem: TeamItem) {
            binding.root.setCornerPosition(radius, teamItem.cornerPosition)
            binding.mdDivider.isVisible = teamItem.cornerPosition.dividerVisible

            binding.listviewItemTitleView.text = teamItem.team.name
            binding.listviewItemSubtitle.text = teamItem.team.categoryGroupName
            // The add icon shows for every action except None; the row click below works either
            // way.
            binding.ivAdd.isVisible = action != ClubFinderAction.None

            // Coil shows the placeholder while the logo loads and also when loading fails.
            binding.clubLogo.load(teamItem.team.logo) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
        }
    }

    data class TeamItem(val team: Team, val cornerPosition: CornerPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamHolder {
        val binding = ClubFinderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * getDimension returns pixels; the radius is read once for each holder that is created.
         */
        val radius = parent.context.resources.getDimension(R.dimen.mediumCornerSize)
        val holder = TeamHolder(binding, radius)

        /**
         * The listener is set once per holder, so the position is read when the click happens.
         * NO_POSITION, for a removed row or pending layout, is ignored. A null onTeamSelected
         * makes clicks do nothing.
         */
        binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onTeamSelected?.invoke(getItem(position).team)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: TeamHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
