/*
 * Shows comments in a RecyclerView list and decides which rows changed by matching comment_id
 * first and then comparing whole Comment objects. Each CommentHolder binds one Comment: it shows
 * one of two like views, loads the avatar, formats the date, shows the delete button only when
 * can_manage is set, and indents replies by moving a guideline. Likes, replies and deletes go back
 * to the caller through the three optional callbacks. When a callback is null, its button still
 * takes clicks but does nothing.
 */
package nl.dorvania.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import com.google.android.material.button.MaterialButton
import de.hdodenhof.circleimageview.CircleImageView
import nl.dorvania.android.R
import nl.dorvania.android.databinding.CommentRowBinding
import nl.dorvania.android.db.entities.Comment
import nl.dorvania.android.utils.DateUtils
import nl.dorvania.android.utils.convertDpToPixel

class CommentsAdapter(
    private val onLike: ((Comment, Int, Boolean) -> Unit)?,
    private val onReply: ((Comment) -> Unit)?,
    private val onDelete: ((Comment) -> Unit)?
) : ListAdapter<Comment, CommentsAdapter.CommentHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Comment>() {
            // Matching on comment_id keeps a comment in its row when its text or likes change, so
            // the list animates a change instead of a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean =
                oldItem.comment_id == newItem.comment_id

            // Uses Comment's equals, so any field that takes part in equality, such as likes or
            // liked, makes the row bind again.
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val binding = CommentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        // Skips binding when the position is no longer valid, so getItem is never called with
        // NO_POSITION.
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Declared inner so the click listeners can reach the adapter's callbacks.
     */
    inner class CommentHolder(binding: CommentRowBinding) : RecyclerView.ViewHolder(binding.root) {

        private val container: ConstraintLayout = binding.clComment
        private val avatar: CircleImageView = binding.avatar
        private val username: TextView = binding.username
        private val date: TextView = binding.postedDate
        private val comment: TextView = binding.comment
        private val likeBtn: TextView = binding.bLike
        private val unLikeBtn: TextView = binding.bLikeLiked
        private val deleteBtn: MaterialButton = binding.bDeleteComment
        private val replyBtn: MaterialButton = binding.bReply
        private val glLeft: Guideline = binding.glLeft

        fun bind(commentData: Comment) {
            // Called on every bind because holders are recycled, so a row never keeps the liked
            // state of the comment it showed before.
            toggleLikeButtonState(commentData.liked)
            replyBtn.setOnClickListener { onReply?.invoke(commentData) }
            // Both like views send the current count and the opposite of liked. For example, a
            // comment with 3 likes that is not yet liked sends (comment, 3, true). The row itself
            // does not change on click; it changes only when it is bound again.
            likeBtn.setOnClickListener {
                onLike?.invoke(commentData, commentData.likes, !commentData.liked)
            }
            unLikeBtn.setOnClickListener {
                onLike?.invoke(commentData, commentData.likes, !commentData.liked)
            }
            deleteBtn.setOnClickListener { onDelete?.invoke(commentData) }
            // Besides being disabled, the button is also hidden further down when can_manage is
            // false.
            deleteBtn.isEnabled = commentData.can_manage

            // An empty URL skips the network request and loads the bundled profile drawable
            // directly.
            if (commentData.profile_image.isNotEmpty()){
                avatar.load(commentData.profile_image) {
                    placeholder(R.drawable.ic_profile)
                    error(R.drawable.ic_profile)
                }
            } else {
                avatar.load(R.drawable.ic_profile)
            }
            username.text = commentData.name
            comment.text = commentData.content
            date.text = DateUtils.apiToShortDateAndTime(commentData.display_date)
            // Any count of zero or below shows "0", so a count of -1 also reads "0".
            likeBtn.text = if (commentData.likes > 0) "${commentData.likes}" else "0"
            unLikeBtn.text = if (commentData.likes > 0) "${commentData.likes}" else "0"

            if (commentData.can_manage) {
                deleteBtn.visibility = View.VISIBLE
            } else {
                deleteBtn.visibility = View.GONE
            }

            // Starts from a copy of this row's current constraints, so only the guideline moves.
            // Both branches set it, so a recycled reply row does not pass its indent on to a
            // top-level comment.
            val set = ConstraintSet()
            set.clone(container)

            // Indent replies by moving the left guideline
            if (commentData.level > 0) {
                // Any level above zero gets the same 40dp indent, so deeper replies line up with
                // first-level replies.
                set.setGuidelineBegin(glLeft.id, convertDpToPixel(40f, itemView.context).toInt())
            } else {
                set.setGuidelineBegin(glLeft.id, convertDpToPixel(0f, itemView.context).toInt())
            }

            set.applyTo(container)
        }

        /**
         * Exactly one of the two like views is visible at a time.
         */
        private fun toggleLikeButtonState(liked: Boolean) {
            if (liked) {
                likeBtn.visibility = View.GONE
                unLikeBtn.visibility = View.VISIBLE
            } else {
                likeBtn.visibility = View.VISIBLE
                unLikeBtn.visibility = View.GONE
            }
        }
    }
}
