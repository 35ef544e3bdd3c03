/*
 * A FrameLayout whose height the user drags, flings or taps between a collapsed peek height and
 * its full content height. The first layout that has children records those two heights as
 * ascending steps. Touches go through a GestureDetector whose inner listener resizes the view live
 * while scrolling and animates on fling or tap. When the finger lifts, the view snaps to the
 * nearest step unless an animation is already running. Every animation comes from one helper that
 * cancels the previous one, reports progress to the animation listener, and on end sets
 * isExpanded, calls the resized listener and logs analytics.
 */
package nl.dorvania.android.views.expandable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import kotlin.math.abs
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.convertDpToPixel

class ExpandableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewConfiguration = ViewConfiguration.get(context)
    private val minFlingVelocity = viewConfiguration
            .scaledMinimumFlingVelocity
    private val maxFlingVelocity = viewConfiguration
            .scaledMaximumFlingVelocity
    private lateinit var gestureListener: GestureDetector
    private var heightAnimator: ValueAnimator? = null
    private var viewHeight = 0
    /**
     * Peek height in dp, converted to pixels wherever it is used.
     */
    private val peekHeight = 58f

    internal var isExpanded = false
    internal var resizedListener: ((resized: Boolean) -> Unit)? = null
    private var animationListener: ((scrollPercentage: Float) -> Unit)? = null
    /**
     * Heights in pixels, ordered collapsed then expanded; empty until the first layout with
     * children.
     */
    internal var steps = listOf<Int>()

    private fun init() {
        gestureListener = GestureDetector(context, GestureListener())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs once, at the first layout with content (the toolkit is added once its match has
        // loaded). Measuring with an unspecified height gives the full content height, which
        // becomes the expanded step.
        if (steps.isEmpty() && childCount > 0) {
            measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            requestLayout()
            // First is the converted peek height, last the unspecified-height measurement, so
            // expand, collapse and fling can use first and last as the two ends.
            steps = listOf(peekHeight.convertDpToPixel(context).toInt(), measuredHeight)
        }
    }

    init {
        init()
    }

    fun expand() {
        if (steps.isNotEmpty() && !isExpanded) {
            // Animates from the current height; does nothing while steps are unset or the view is
            // already expanded.
            getHeightAnimator(measuredHeight, steps.last()).start()
        }
    }

    fun collapse() {
        if (steps.isNotEmpty()) {
            getHeightAnimator(measuredHeight, steps.first()).start()
        }
    }

    fun setResizedListener(listener: (resized: Boolean) -> Unit) {
        this.resizedListener = listener
    }

    fun setAnimationListener(listener: (scrollPercentage: Float) -> Unit) {
        this.animationListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops the parent from intercepting the gesture, such as a scrolling container taking
        // over a vertical drag.
        parent.requestDisallowInterceptTouchEvent(true)
        gestureListener.onTouchEvent(event)
        when (event.actionMasked) {
            // The detector runs first, so a fling that just started its animation is not
            // overridden by this snap.
            MotionEvent.ACTION_UP -> if (heightAnimator?.isRunning != true) {
                getHeightAnimator(measuredHeight, findNearest(measuredHeight, steps)).start()
            }
        }
        return true
    }

    private fun getHeightAnimator(start: Int, end: Int): ValueAnimator {
        heightAnimator?.cancel()
        return ValueAnimator.ofInt(start, end).apply {
            addUpdateListener {
                // The overshoot interpolator can push values past either end, so the value is
                // clamped before scaling to 0..1; with steps [150, 600], 375 gives 0.5 and an
                // overshoot of 620 gives 1.0.
                animationListener?.let { listener -> listener(((it.animatedValue as Int).coerceIn(steps.first(), steps.last()) - steps.first()).toFloat() / (steps.last() - steps.first())) }
                with(layoutParams) {
                    height = it.animatedValue as Int
                    layoutParams = this
                }
            }
            duration = 250
            interpolator = OvershootInterpolator()
            // Stores the new animator so the next call can cancel it, and so the end listener
            // below attaches to it.
            also { heightAnimator = it }
        }.apply {
            removeAllListeners()
            heightAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // State follows the target height, not the final height: any target other than
                    // the last step counts as collapsed.
                    if (end == steps.last()) {
                        AnalyticsUtil.trackUIAction(context, "fluittoolkit", "ftk-open")
                        isExpanded = true
                        resizedListener?.invoke(true)
                    } else {
                        AnalyticsUtil.trackUIAction(context, "fluittoolkit", "ftk-close")
                        isExpanded = false
                        resizedListener?.invoke(false)
                    }
                }
            })
        }
    }

    /**
     * The strict comparison keeps the earlier step on a tie: target 375 with [150, 600] is 225
     * from each, so 150 wins.
     */
    private fun findNearest(target: Int, values: List<Int>): Int = values.reduce { acc, current ->
        if (abs(current - target) < abs(acc - target)) {
            // `current` delta is smaller than previous value.
            current
        } else {
            acc
        }
    }

    private inner class GestureListener : GestureDetector.OnGestureListener {
        /**
         * Height at touch-down, kept for onFling to choose the next step from where the gesture
         * began.
         */
        private var startHeight = 0
        override fun onDown(e: MotionEvent): Boolean {
            viewHeight = measuredHeight
            startHeight = viewHeight
            return true
        }

        override fun onShowPress(e: MotionEvent) {}

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Only taps inside the bottom peek-height band toggle the view; other taps are left
            // unhandled.
            if (e.y > measuredHeight - peekHeight.convertDpToPixel(context)) {
                if (isExpanded) {
                    collapse()
                } else {
                    expand()
                }
                return true
            }
            return false
        }

        override fun onScroll(event: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Height follows the total finger travel since touch-down: from 150 px, dragging down
            // 100 px gives 250. Drags that would go below the first step leave the height
            // unchanged.
            if (event != null && ((viewHeight + e2.rawY - event.rawY).toInt() >= steps[0])) {
                with(layoutParams) {
                    height = (viewHeight + e2.rawY - event.rawY).toInt()
                    layoutParams = this
                }
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {}

        override fun onFling(event: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only flings within the platform's scaled velocity range count; slower or faster ones
            // are left to the snap on release.
            if (minFlingVelocity <= abs(velocityY) && abs(velocityY) <= maxFlingVelocity && event != null) {
                // A growing rawY means a downward fling, which moves to the next larger step.
                // Otherwise it moves to the next smaller one, and falls back to the end step.
                val targetValue = if (event.rawY < e2.rawY) {
                    steps.find { it > startHeight } ?: steps.last()
                } else {
                    steps.findLast { it < startHeight } ?: steps.first()
                }
                getHeightAnimator(measuredHeight, targetValue).start()
            }
            return true
        }
    }
}
