/*
 * Binds one video entry to a list row as an Epoxy model: `video` and `listener` must be set before
 * `bind` runs. `bind` fills the label and content description, and makes a click pass the video's
 * id and type to `listener`. It loads the thumbnail through Coil, or shows a placeholder when the
 * thumbnail is blank. For "live" videos, `setLiveStatus` builds a fresh animated indicator on each
 * bind whose end callback restarts it, and `unbind` clears those callbacks so a recycled row stops
 * looping.
 */
package nl.dorvania.android.ui.news.epoxy.models

import android.graphics.drawable.Drawable

import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import coil.Coil
import coil.request.ImageRequest

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import nl.dorvania.android.R
import nl.dorvania.android.databinding.RecyclerVideoItemBinding
import nl.dorvania.android.db.entities.Video
import nl.dorvania.android.utils.epoxy.ViewBindingEpoxyModelWithHolder
import nl.dorvania.android.utils.epoxy.ViewBindingHolder

@EpoxyModelClass
abstract class VideoItemModel : ViewBindingEpoxyModelWithHolder<RecyclerVideoItemBinding>() {

    @EpoxyAttribute
    lateinit var video: Video

    @EpoxyAttribute
    lateinit var listener: (Long, String) -> Unit

    override fun bind(binding: RecyclerVideoItemBinding): Unit = with(binding) {
        tvLabel.text = video.length.label
        ivVideo.contentDescription = video.title
        root.setOnClickListener {
            listener(video.id, video.type)
        }

        setLiveStatus()

        // A blank or whitespace-only thumbnail skips the Coil request entirely.
        if (video.thumbnail.isNotBlank()) {
            Coil.imageLoader(ivVideo.context).enqueue(
                ImageRequest.Builder(ivVideo.context)
                    .data(video.thumbnail)
                    .target(ivVideo)
                    .build()
            )
        } else {
            ivVideo.setImageResource(R.drawable.ic_placeholder)
        }
    }

    override fun getDefaultLayout() = R.layout.recycler_video_item

    private fun RecyclerVideoItemBinding.setLiveStatus() {
        // Visibility is set on every bind, so a recycled row that showed a live item hides the
        // group for non-live ones.
        gLive.isVisible = video.type == "live"

        if (video.type == "live") {
            val animator = AnimatedVectorDrawableCompat.create(root.context, R.drawable.avd_live_indicator)
            avdLiveIndicator.setImageDrawable(animator)
            // Restart the indicator each time it finishes so it keeps looping
            animator?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)

                    // Posting defers the restart to the view's message queue instead of calling
                    // start inside the end callback.
                    avdLiveIndicator.post {
                        animator.start()
                    }
                }
            })

            animator?.start()
        }
    }

    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)

        // The cast assumes the holder was bound by this model; the safe cast then skips rows whose
        // drawable is not animated.
        val binding = holder.viewBinding as RecyclerVideoItemBinding
        (binding.avdLiveIndicator.drawable as? AnimatedVectorDrawableCompat)?.clearAnimationCallbacks()
    }
}
