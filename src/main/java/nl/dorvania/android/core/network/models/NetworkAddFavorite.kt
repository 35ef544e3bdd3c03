/*
 * JSON payload whose fields map to the keys team_id, competition_id, club_id and international;
 * the private fields are still serialized.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkAddFavorite(
    @SerialName("team_id")
    val teamId: Long?,
    @SerialName("competition_id")
    val competitionId: Long?,
    @SerialName("club_id")
    private val clubId: String?,
    private val international: Boolean,
)
