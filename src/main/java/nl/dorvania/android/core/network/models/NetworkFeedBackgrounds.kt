/*
 * Kotlinx-serializable wrapper holding the list of feed images, each carrying mobile and tablet
 * variants.
 */
package nl.dorvania.android.core.network.models

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class NetworkFeedBackgrounds(
    val backgrounds: List<NetworkFeedImage>
)
