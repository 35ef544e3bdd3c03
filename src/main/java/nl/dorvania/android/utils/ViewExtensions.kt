/*
 * Provides small helpers for dark-theme detection, dp-to-pixel conversion and a window-insets hook
 * that remembers a view's original padding. The JvmName variants give Java callers distinct static
 * names for the extension and plain forms. getPx truncates toward zero: 3.getPx() at density 1.5
 * gives 4.5, which becomes 4.
 */
package nl.dorvania.android.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Masks uiMode down to its night bits, so a value with night-yes plus other mode flags still
 * compares equal to UI_MODE_NIGHT_YES.
 */
fun Context.isDarkThemeOn(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

@JvmName("isDarkThemeOnFor")
fun isDarkThemeOn(context: Context): Boolean = context.isDarkThemeOn()

/**
 * Converts a dp value to pixels with the display density of the context.
 */
fun convertDpToPixel(dp: Float, context: Context): Float =
    dp * context.resources.displayMetrics.density

/**
 * Same result as the plain form, for example 8f at density 2.0 gives 16.0 pixels.
 */
@JvmName("convertDpToPixelOf")
fun Float.convertDpToPixel(context: Context): Float = convertDpToPixel(this, context)

/**
 * This many dp in pixels, with the system display density.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Calls [f] on every window insets pass with the padding the view had before any insets were
 * applied, and asks for a pass once the view is attached.
 */
fun View.doOnApplyWindowInsets(f: (View, WindowInsetsCompat, InitialPadding) -> Unit) {
    // Captured once, before the listener exists, so every insets pass adds to the original padding
    // rather than to padding already grown by an earlier pass.
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        f(v, insets, initialPadding)
        // Returned unconsumed, so child views still receive the same insets.
        insets
    }
    // A view not yet attached waits for attach before asking; the listener removes itself after
    // the first attach, so later attaches do not ask again.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
