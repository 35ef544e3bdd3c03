/*
 * Shows competitions as rounded list rows. The corner style of each row is worked out on the given
 * dispatcher before the list is submitted on Main. The diff callback treats rows as the same item
 * by id and competition type. A click looks up the row's current item and passes its competition
 * to the optional callback. The add icon appears only when the action is AddFavorite.
 */
package nl.dorvania.android.ui.competitionfinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import nl.dorvania.android.core.model.Competition
import nl.dorvania.android.core.model.data.CompetitionFinderAction
import nl.dorvania.android.databinding.ClubFinderRowBinding
import nl.dorvania.android.utils.setCornerPosition

class CompetitionAdapter(
    defaultDispatcher: CoroutineDispatcher,
    private val action: CompetitionFinderAction,
    private val onCompetitionSelected: ((item: Competition) -> Unit)?
) : ListAdapter<CompetitionAdapter.CompetitionItem, CompetitionAdapter.CompetitionHolder>(diffCallback) {

    /**
     * This scope has its own job and is not tied to any lifecycle scope. Each call to
     * determineCornersAndSubmitList launches a new coroutine in it.
     */
    private val adapterScope = CoroutineScope(defaultDispatcher)

    fun determineCornersAndSubmitList(competitions: List<Competition>) {
        adapterScope.launch {
            val items = competitions.mapIndexed { index, competition ->
                val cornerPosition = when {
                    competitions.size == 1 -> CornerPosition.BOTH
                    index == 0 -> CornerPosition.TOP
                    index == competitions.size - 1 -> CornerPosition.BOTTOM
                    else -> CornerPosition.NONE
                }
                CompetitionItem(competition, cornerPosition)
            }
            // The mapped items are built on the background dispatcher, then submitList is called
            // on the main thread.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompetitionHolder {
        val binding = ClubFinderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The corner radius is read from resources once per holder, not on every bind.
        val holder = CompetitionHolder(
            binding,
            parent.context.resources.getDimension(R.dimen.mediumCornerSize)
        ).also { holder ->
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the row was bound, so
                // clicks still map to the right item after rows move. NO_POSITION means the holder
                // is no longer tied to a current item, so the click is ignored.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onCompetitionSelected?.invoke(getItem(position).competition)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: CompetitionHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CompetitionHolder(
        private val binding: ClubFinderRowBinding,
        private val radius: Float
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(competitionItem: CompetitionItem) {
            // Corners are set on every bind because a recycled holder may have been used for a row
            // with a different corner position.
            binding.root.setCornerPosition(radius, competitionItem.cornerPosition)

            with(binding) {
                binding.listviewItemTitleView.text = competitionItem.competition.name
                binding.listviewItemSubtitle.text = competitionItem.competition.className
                clubLogo.load(competitionItem.competition.logo) {
                    placeholder(R.drawable.ic_placeholder)
                    error(R.drawable.ic_placeholder)
                }
                // Both branches set visibility, so a recycled row never keeps an old value. The
                // action is the same for the whole adapter, so every row shows or hides the icon
                // alike.
                ivAdd.visibility = if (action == CompetitionFinderAction.AddFavorite) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    data class CompetitionItem(
        val competition: Competition,
        val cornerPosition: CornerPosition
    )

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<CompetitionItem> =
            object : DiffUtil.ItemCallback<CompetitionItem>() {

                override fun areItemsTheSame(
                    oldItem: CompetitionItem,
                    newItem: CompetitionItem
                ): Boolean {
                    // The same id with a different competitionType counts as a different row, so
                    // ids only need to be unique within one type.
                    return oldItem.competition.id == newItem.competition.id
                            && oldItem.competition.competitionType == newItem.competition.competitionType
                }

                override fun areContentsTheSame(
                    oldItem: CompetitionItem,
                    newItem: CompetitionItem
                ): Boolean {
                    // Data class equality also compares cornerPosition. A row whose corner style
                    // changes, for example one that stops being last, is rebound even if its
                    // competition is unchanged.
                    return oldItem == newItem
                }
            }
    }
}
