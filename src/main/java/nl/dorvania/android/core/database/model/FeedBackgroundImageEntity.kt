/*
 * Serializable pair of dark and light feed background images.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedBackgroundImageEntity(
    val dark: FeedImageEntity,
    val light: FeedImageEntity,
)
