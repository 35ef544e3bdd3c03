/*
 * Groups an optionally titled list of mixed feed section elements under an id.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedSectionEntity(
    val id: Long,
    val title: String?,
    val elements: List<FeedSectionElementEntity>,
)
