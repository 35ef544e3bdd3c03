/*
 * A serializable singleton with no arguments, kept from code shrinking.
 */
package nl.dorvania.android.ui.feed.background

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data object ImageSelectRoute
