/*
 * Serializable background image with required dark and light image variants.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeedBackgroundImage(
    val dark: NetworkFeedImage,
    val light: NetworkFeedImage,
)
