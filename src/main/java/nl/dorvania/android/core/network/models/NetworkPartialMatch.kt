/*
 * Holds one match as read from a network JSON payload with kotlinx.serialization. Snake_case keys
 * are mapped onto the properties through SerialName. The kickoff date, status and role are decoded
 * by custom serializers, and the remaining values are nested network models. Because
 * competitionType is Transient, it is left out of the wire format entirely.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.network.serializers.MatchRoleSerializer
import nl.dorvania.android.core.network.serializers.MatchStatusSerializer
import nl.dorvania.android.core.network.serializers.OffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

/**
 * The first ten properties have no default, so their keys must appear in the payload or decoding
 * throws; even nullable date, roleName and pouleName need a key, though it may hold null. Every
 * later property falls back to its default when its key is absent, for example an empty
 * NetworkLocation or false approval flags.
 */
@Serializable
data class NetworkPartialMatch(
    val id: Long,
    @Serializable(OffsetDateTimeSerializer::class)
    val date: OffsetDateTime?,
    @Serializable(MatchStatusSerializer::class)
    val status: MatchStatus,
    val home: NetworkPartialTeamInfo,
    val away: NetworkPartialTeamInfo,
    val score: NetworkScore,
    val shootouts: NetworkScore,
    @Serializable(MatchRoleSerializer::class)
    val role: MatchRole,
    @SerialName("role_name")
    val roleName: String?,
    @SerialName("poule_name")
    val pouleName: String?,
    @SerialName("poule_id")
    val pouleId: Long? = null,
    @SerialName("own_team_id")
    val ownTeamId: Long? = null,
    val location: NetworkLocation = NetworkLocation(),
    val gender: String? = null,
    @SerialName("competition_name")
    val competitionName: String? = null,
    // Not serialized; always National when decoded
    @Transient
    val competitionType: CompetitionType = CompetitionType.National,
    @SerialName("approved_by_home_team")
    val approvedByHomeTeam: Boolean = false,
    @SerialName("approved_by_away_team")
    val approvedByAwayTeam: Boolean = false,
    @SerialName("cancellation_minute")
    val cancellationMinute: Int? = null,
    val weather: NetworkWeather? = null,
    val announcement: NetworkAnnouncement? = null,
    @SerialName("user_action_required")
    val userActionRequired: Boolean = false,
    @SerialName("user_action_description")
    val userActionDescription: String? = null
)
