/*
 * Shows clubs as rows of one rounded card, with corners rounded only where the list begins and
 * ends. Callers hand plain clubs to determineCornersAndSubmitList, which pairs each club with a
 * corner position on the given dispatcher and then submits the result on the main thread. The diff
 * callback matches rows by federation reference id and rebinds a row when its club or corner
 * position changes. Row clicks go to the optional callback.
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
import nl.dorvania.android.core.model.PartialClub
import nl.dorvania.android.databinding.ClubFinderRowBinding
import nl.dorvania.android.utils.setCornerPosition

class ClubAdapter(defaultDispatcher: CoroutineDispatcher, private val onClubSelected: ((PartialClub) -> Unit)?) : ListAdapter<ClubAdapter.ClubItem, ClubAdapter.ClubHolder>(diffCallback) {
    private val adapterScope = CoroutineScope(defaultDispatcher)

    fun determineCornersAndSubmitList(clubs: List<PartialClub>) {
        adapterScope.launch {
            val items = clubs.mapIndexed { i, it ->
                val position = when {
                    // A lone club gets both corners; three clubs give TOP, NONE, BOTTOM.
                    clubs.size == 1 -> CornerPosition.BOTH
                    i == 0 -> CornerPosition.TOP
                    i == (clubs.size - 1) -> CornerPosition.BOTTOM
                    else -> CornerPosition.NONE
                }
                ClubItem(it, position)
            }
            // ListAdapter expects submitList on the main thread, so only the mapping runs on the
            // background dispatcher.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubHolder {
        val binding = ClubFinderRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Read once per holder and reused on every bind.
        val radius = parent.context.resources.getDimension(R.dimen.mediumCornerSize)
        val viewHolder = ClubHolder(binding, radius)
        // attach the listener to the itemView not to the binding
        binding.root.setOnClickListener {
            // The position is NO_POSITION while a row is being removed or not yet laid out; such
            // clicks are dropped.
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onClubSelected?.invoke(getItem(viewHolder.bindingAdapterPosition).club)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ClubHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ClubHolder(private val binding: ClubFinderRowBinding, private val radius: Float) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clubItem: ClubItem) {
            binding.root.setCornerPosition(radius, clubItem.cornerPosition)
            // The divider is tied to the corner position, so it changes as the row moves within
            // the list.
            binding.mdDivider.isVisible = clubItem.cornerPosition.dividerVisible
            binding.listviewItemTitleView.text = clubItem.club.friendlyName
            binding.listviewItemSubtitle.text = clubItem.club.city

            val logo = clubItem.club.logo
            binding.clubLogo.load(logo) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }
        }
    }

    data class ClubItem(val club: PartialClub, val cornerPosition: CornerPosition)

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<ClubItem> = object : DiffUtil.ItemCallback<ClubItem>() {
            override fun areItemsTheSame(oldItem: ClubItem, newItem: ClubItem): Boolean {
                // A club that moves from last to middle stays the same item, but its changed
                // corner position makes its contents differ, so the row is rebound with new
                // corners.
                return oldItem.club.federationReferenceId == newItem.club.federationReferenceId
            }

            override fun areContentsTheSame(oldItem: ClubItem, newItem: ClubItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
