/*
 * Serializable match person; jerseyNumber defaults to null, so decoding data without it still
 * succeeds.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchPersonEntity(
    val id: Long,
    val name: String,
    val jerseyNumber: Int? = null
)
