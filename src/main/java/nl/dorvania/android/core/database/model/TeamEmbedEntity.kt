/*
 * Serializable team record; players, teamStaff and federationReferenceId have defaults, so
 * kotlinx.serialization input without those keys still decodes.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamEmbedEntity(
    val id: Long,
    val name: String,
    val shortName: String,
    val logo: String?,
    val players: List<MatchPersonEntity> = emptyList(),
    val teamStaff: List<MatchPersonEntity> = emptyList(),
    val federationReferenceId: String? = null,
)
