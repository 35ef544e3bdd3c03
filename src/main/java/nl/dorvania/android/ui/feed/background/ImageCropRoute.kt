/*
 * A serializable data class carrying one URI string, kept from shrinking.
 */
package nl.dorvania.android.ui.feed.background

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ImageCropRoute(
    val uri: String
)
