/*
 * Shows a list of MatchVideo items in a RecyclerView, with ListAdapter diffing each submitted list
 * against the current one through DIFF_CALLBACK. Each holder gets its click listener once, when it
 * is created, and looks up the item only at click time, so a recycled holder reports the video it
 * currently shows. Binding either loads the thumbnail with Coil or clears it, then sets the title.
 */
package nl.dorvania.android.ui.match

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchVideo
import nl.dorvania.android.databinding.RecyclerMatchVideoBinding

class MatchVideoListAdapter(
    private val onVideoClick: ((MatchVideo) -> Unit)?,
) : ListAdapter<MatchVideo, MatchVideoListAdapter.VideoHolder>(DIFF_CALLBACK) {

    inner class VideoHolder(private val binding: RecyclerMatchVideoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: MatchVideo) {
            if(video.placeholder.isNotBlank()) {
                binding.ivPlaceholder.load(video.placeholder) {
                    error(R.drawable.ic_placeholder)
                    placeholder(R.drawable.ic_placeholder)
                }
            } else {
                // Holders are recycled, so a row whose video has no placeholder URL must clear its
                // image here, or it would keep the picture of the video it showed before.
                binding.ivPlaceholder.setImageResource(0)
            }
            binding.tvDescription.text = video.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val view = RecyclerMatchVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = VideoHolder(view)
        view.root.setOnClickListener {
            // The position is NO_POSITION when the holder no longer maps to an item, for example
            // after its item was removed, so clicks in that window are ignored.
            val position = holder.bindingAdapterPosition
            if (onVideoClick != null && position != RecyclerView.NO_POSITION) {
                val item = getItem(position)
                onVideoClick(item)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MatchVideo>() {
            override fun areItemsTheSame(oldItem: MatchVideo, newItem: MatchVideo): Boolean {
                // Matching by id lets DiffUtil treat an edited video as a change in place rather
                // than a removal plus an insertion.
                return oldItem.id  == newItem.id
            }

            override fun areContentsTheSame(oldItem: MatchVideo, newItem: MatchVideo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
