/*
 * Helpers that find and tap text on screen, in Compose semantics trees and in View hierarchies
 * alike, searching depth first.
 */
package nl.dorvania.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts of the Compose node [n] and of all below it. */
fun nodeTexts(n: SemanticsNode): List<String> =
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { nodeTexts(it) }

/** Clicks the innermost node at or below [n] that has a click action and [text] in it or below it. */
fun clickNode(text: String, n: SemanticsNode): Boolean {
    // Children are tried first, so the deepest clickable match is clicked and none of its
    // ancestors is clicked as well.
    if (n.children.any { clickNode(text, it) }) return true
    val action = n.config.getOrNull(SemanticsActions.OnClick)?.action ?: return false
    // A node with an OnClick action is clicked only when the text is its own or a descendant's.
    return (text in nodeTexts(n)).also { if (it) action() }
}

/** The view a finger on [v] taps: [v] or the nearest view holding it that takes a click. */
fun clickableHolder(v: View): View = generateSequence(v) { it.parent as? View }.first { it.isClickable }

/** The shown view at or below [v] whose text is [text]. */
fun shownView(text: String, v: View): View? = when {
    v is TextView && v.isShown && v.text.toString() == text -> v
    // Children are searched in order, and the first match found depth first wins.
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownView(text, v.getChildAt(it)) }
    else -> null
}
