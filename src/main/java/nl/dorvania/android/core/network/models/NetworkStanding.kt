/*
 * Holds one team's row in a competition standing as decoded from JSON by kotlinx.serialization,
 * with snake_case keys mapped to properties. The two rank dates and the change value go through
 * custom serializers, and fields with defaults may be left out of the payload.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.StandingChange
import nl.dorvania.android.core.network.serializers.LocalDateSerializer
import nl.dorvania.android.core.network.serializers.StandingChangeSerializer
import org.threeten.bp.LocalDate

@Serializable
data class NetworkStanding(
    val draws: Int,
    @SerialName("goals_against")
    val goalsAgainst: Int,
    @SerialName("goals_for")
    val goalsFor: Int,
    val losses: Int,
    val penalties: Int,
    val played: Int,
    val points: Int,
    @SerialName("poule_name")
    val pouleName: String? = null,
    @SerialName("poule_id")
    val pouleId: Int,
    val rank: Int,
    @SerialName("rank_change")
    val rankChange: Int = 0,
    @SerialName("rank_date_current")
    @Serializable(LocalDateSerializer::class)
    val rankDateCurrent: LocalDate? = null,
    @SerialName("rank_date_previous")
    @Serializable(LocalDateSerializer::class)
    val rankDatePrevious: LocalDate? = null,
    @Serializable(StandingChangeSerializer::class)
    val change: StandingChange = StandingChange.None,
    val team: NetworkTeamInfo,
    val wins: Int,
    @Transient
    val competitionType: CompetitionType = CompetitionType.National
)
