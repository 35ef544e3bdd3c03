/*
 * Turns a list of teams into category-grouped rows for a RecyclerView. addHeadersAndSubmitList
 * groups the teams on the injected dispatcher, gives each team a corner position from its place in
 * its group, then switches to Main to submit the list. DiffUtil matches rows by class and id.
 * getItemViewType maps headers to 0 and teams to 1; onCreateViewHolder and onBindViewHolder rely
 * on that mapping to pick a holder and cast the item. A click on a team row passes that row's team
 * to onTeamSelected.
 */
package nl.dorvania.android.ui.club

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dorvania.android.R
import nl.dorvania.android.core.CornerPosition
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.databinding.SimpleListHeaderBinding
import nl.dorvania.android.databinding.TeamRowForClubBinding
import nl.dorvania.android.ui.club.TeamListAdapter.DataItem.Header
import nl.dorvania.android.ui.club.TeamListAdapter.DataItem.TeamItem
import nl.dorvania.android.utils.setCornerPosition

class TeamListAdapter(
    defaultDispatcher: CoroutineDispatcher,
    private val action: ClubFinderAction,
    private val onTeamSelected: ((team: Team) -> Unit)?
) : ListAdapter<TeamListAdapter.DataItem, RecyclerView.ViewHolder>(diffCallback) {

    sealed class DataItem {
        abstract val id: Long

        data class Header(val title: String) : DataItem() {
            /**
             * The header id comes from the title's hash, so headers with the same title share an
             * id.
             */
            override val id: Long = title.hashCode().toLong()
        }
        data class TeamItem(val team: Team, val cornerPosition: CornerPosition) : DataItem() {
            override val id: Long = team.id
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DataItem>() {

            // The class check stops a header whose hash-derived id happens to equal a team id from
            // being treated as the same item.
            override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
                oldItem::class == newItem::class && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean =
                oldItem == newItem
        }
    }

    private val adapterScope = CoroutineScope(defaultDispatcher)

    fun addHeadersAndSubmitList(teams: List<Team>) {
        adapterScope.launch {
            // groupBy keeps categories in order of first appearance. A null category still gets
            // its own header. union yields an ordered set with the header first, then the group's
            // teams in order.
            val list = teams.groupBy { it.categoryGroupName }
                .flatMap { (category, teamForCategory) ->
                    listOf(Header(category ?: "")) union teamForCategory.mapIndexed { index, team ->
                        TeamItem(
                            team,
                            when {
                                // The single-item case is checked first so a lone team gets BOTH
                                // rather than TOP. A group of 3 yields TOP, NONE, BOTTOM.
                                teamForCategory.size == 1 -> CornerPosition.BOTH
                                index == 0 -> CornerPosition.TOP
                                index == teamForCategory.size - 1 -> CornerPosition.BOTTOM
                                else -> CornerPosition.NONE
                            }
                        )
                    }
                }
            // submitList is called on the main thread because the list is built off it.
            withContext(Dispatchers.Main) {
                submitList(list)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderHolder(SimpleListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> TeamHolder(
                TeamRowForClubBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                parent.context.resources.getDimension(R.dimen.mediumCornerSize)
            ).apply {
                itemView.setOnClickListener {
                    // The position is NO_POSITION while the holder is detached or an update is
                    // pending, so such clicks are ignored.
                    if (this.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // This cast holds only because viewType 1 is returned solely for TeamItem
                        // rows.
                        onTeamSelected?.invoke((getItem(this.bindingAdapterPosition) as TeamItem).team)
                    }
                }
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.bind((getItem(position) as Header).title)
            is TeamHolder -> holder.bind((getItem(position) as TeamItem).team, (getItem(position) as TeamItem).cornerPosition)
        }
    }

    /**
     * These numbers must match the cases in onCreateViewHolder, which throws for any other value.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Header -> 0
        is TeamItem -> 1
    }

    inner class TeamHolder(private val binding: TeamRowForClubBinding, private val radius: Float):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(team: Team, cornerPosition: CornerPosition) = binding.run {
            // The radius is read from the mediumCornerSize dimension once, when the holder is
            // created.
            root.setCornerPosition(radius, cornerPosition)
            // The divider follows the corner position, so each row's divider matches where it sits
            // in its group.
            mdDivider.isVisible = cornerPosition.dividerVisible
            tvTeamName.text = team.name
            // The add icon is shown for every action except ClubFinderAction.None.
            ivAdd.isVisible = action != ClubFinderAction.None
        }

    }

    inner class HeaderHolder(private val binding: SimpleListHeaderBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) = binding.run {
            this.title.text = title
        }
    }
}
