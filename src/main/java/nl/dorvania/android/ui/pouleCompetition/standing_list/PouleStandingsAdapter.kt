/*
 * Renders poule standings in one of two row layouts, chosen once per adapter by isSimpleView, so
 * every holder it creates is of that single kind. Binding passes each row the previous row's poule
 * name, which lets a holder show its poule header only where the poule changes. Simple rows also
 * load the team logo and highlight the row whose team id equals currentTeamId. DiffUtil treats a
 * row as the same item when its competition id, rank and poule name match, and compares contents
 * with equality.
 */
package nl.dorvania.android.ui.pouleCompetition.standing_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Standing
import nl.dorvania.android.databinding.TeamPositionRowExpandedBinding
import nl.dorvania.android.databinding.TeamPositionRowSimpleBinding

/**
 * The layout flag cannot change after construction, so switching layouts means building a new
 * adapter; currentTeamId is only read by the simple layout.
 */
class PouleStandingsAdapter(
    private val currentTeamId: Long, private val isSimpleView: Boolean = true,
) : ListAdapter<Standing, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (isSimpleView) StandingsHolderSimple.from(parent)
        else StandingsHolderExpanded.from(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Headers rely on the list being grouped by poule. For poule names A, A, B, position 1
        // gets "A" and hides its header, while position 2 gets "A", differs from "B" and shows it.
        val previousItemPouleName = if (position > 0) getItem(position - 1).pouleName else ""

        // These casts hold because onCreateViewHolder picks the holder type from the same flag.
        if (isSimpleView) {
            (holder as StandingsHolderSimple).bind(currentTeamId, getItem(position), previousItemPouleName)
        } else {
            (holder as StandingsHolderExpanded).bind(getItem(position), previousItemPouleName)
        }
    }

    /**
     * Holds a full statistics row: played, wins, draws, losses, goals for and against, and points.
     */
    class StandingsHolderExpanded(private val binding: TeamPositionRowExpandedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Standing, previousItemPouleName: String) {
            // The poule header is only shown on the first row of each poule
            binding.headerExpanded.visibility = if (previousItemPouleName != item.pouleName) View.VISIBLE else View.GONE

            binding.pouleName.text = item.pouleName
            binding.team.text = item.team.name
            binding.gs.text = item.played.toString()
            binding.position.text = item.rank.toString()
            binding.gs.text = item.played.toString()
            binding.gw.text = item.wins.toString()
            binding.gl.text = item.draws.toString()
            binding.vl.text = item.losses.toString()
            binding.v.text = item.goalsFor.toString()
            binding.t.text = item.goalsAgainst.toString()
            binding.p.text = item.points.toString()
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the row itself; the parent is
             * still passed so layout params are resolved.
             */
            fun from(parent: ViewGroup): StandingsHolderExpanded {
                return StandingsHolderExpanded(
                    TeamPositionRowExpandedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    class StandingsHolderSimple(private val binding: TeamPositionRowSimpleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(teamId: Long, item: Standing, previousItemPouleName: String) {
            // The poule header is only shown on the first row of each poule
            binding.headerSimple.visibility = if (previousItemPouleName != item.pouleName) View.VISIBLE else View.GONE

            binding.pouleName.text = item.pouleName
            // Coil loads the logo asynchronously into the image view.
            binding.logo.load(item.team.logo)
            binding.team.text = item.team.name
            binding.gs.text = item.played.toString()
            binding.position.text = item.rank.toString()
            binding.pt.text = item.points.toString()

            // Only the row whose team id equals the given team id gets the accent colour; every
            // other row is set back to the default colour, so a recycled view never keeps an old
            // highlight.
            val color =
                if (item.team.id == teamId) ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                else ContextCompat.getColor(binding.root.context, R.color.colorTextDefault)

            binding.team.setTextColor(color)
        }

        companion object {
            fun from(parent: ViewGroup): StandingsHolderSimple {
                return StandingsHolderSimple(
                    TeamPositionRowSimpleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Standing>() {

            // Identity is the table slot rather than the team, so a team moving from rank 2 to 3
            // is diffed as changed contents in each of those slots.
            override fun areItemsTheSame(oldItem: Standing, newItem: Standing): Boolean {
                return oldItem.pouleOrCompetitionId == newItem.pouleOrCompetitionId
                        && oldItem.rank == newItem.rank
                        && oldItem.pouleName == newItem.pouleName
            }

            override fun areContentsTheSame(oldItem: Standing, newItem: Standing): Boolean {
                // Relies on Standing's equals, so any differing field triggers a rebind.
                return oldItem == newItem
            }
        }
    }
}
