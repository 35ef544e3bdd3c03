/*
 * Serializable record of a title with pouleId and teamId, either of which may be null.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedMatchesLinkEntity(
    val pouleId: Int?,
    val teamId: Int?,
    val title: String,
)
