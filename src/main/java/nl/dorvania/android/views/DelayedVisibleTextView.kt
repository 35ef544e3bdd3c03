package nl.dorvania.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.transition.TransitionManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
Text view that displays a message after a delay.
 */
class DelayedVisibleTextView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var job: Job? = null

    fun show(delayInMs: Long = 200) {
        // Cancel the previous job before we forgot about it.
        job?.cancel()

        // Without a lifecycle owner on the view tree, no job starts and the view never becomes
        // visible. Otherwise the job is cancelled with that lifecycle.
        job = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Wait for a moment before displaying the UI.
            delay(delayInMs)

            // Try to change the transition..
            // This will throw if the view has no parent. But
            // it's an animation so if it doesn't work we don't care.
            try {
                val parent = this@DelayedVisibleTextView.parent as ViewGroup
                TransitionManager.beginDelayedTransition(parent)
            } catch (e: Exception) {
                // Rethrown so cancellation still stops the coroutine instead of being swallowed by
                // the catch-all.
                if (e is CancellationException) {
                    throw e
                }
                // Ignore exceptions, see above.
            }

            // Skips showing the view if hide() or the lifecycle cancelled the job.
            if (isActive) {
                visibility = VISIBLE
            }
        }
    }

    fun hide() {
        // Stops a pending show() so it cannot make the view visible after this hide.
        job?.cancel()

        try {
            val parent = this@DelayedVisibleTextView.parent as ViewGroup
            TransitionManager.endTransitions(parent)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            // Ignore exceptions, the transition is only cosmetic.
        }
        visibility = GONE
    }
}
