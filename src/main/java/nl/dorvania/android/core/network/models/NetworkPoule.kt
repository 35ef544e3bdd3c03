/*
 * Holds a poule decoded from JSON by kotlinx.serialization, where id and name must be present and
 * competition, matches and standings fall back to defaults when their keys are missing.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.dorvania.android.core.model.data.CompetitionType

@Serializable
data class NetworkPoule(
    val competition: NetworkEmbedCompetition = NetworkEmbedCompetition("", 0, "","",null,null),
    val id: Long,
    val matches: List<NetworkPartialMatch> = listOf(),
    val name: String,
    val standings: List<NetworkStanding> = listOf(),
    @Transient
    val competitionType: CompetitionType = CompetitionType.National,
)
