/*
 * Describes one match as the JSON payload gives it, decoded by kotlinx.serialization into a plain
 * data class. Snake_case keys map to camelCase properties through SerialName. The date, status and
 * role fields are read through their own custom serializers, not the default ones. Nested objects
 * such as teams, scores, location and permissions are separate network models, each decoded in
 * turn.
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
 * Properties without a default must appear in the payload, or decoding fails. For example, date
 * and pouleName are nullable but have no default, so the key must still be present, even if its
 * value is null. Properties with a default, such as location, actions or the approval flags, may
 * be left out and then take that default.
 */
@Serializable
data class NetworkMatch(
    val id: Long,

    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime?,

    @Serializable(with = MatchStatusSerializer::class)
    val status: MatchStatus,

    val home: NetworkTeamInfo,

    val away: NetworkTeamInfo,

    val score: NetworkScore,

    val shootouts: NetworkScore,

    @Serializable(with = MatchRoleSerializer::class)
    val role: MatchRole,

    @SerialName("role_name")
    val roleName: String? = null,

    @SerialName("poule_name")
    val pouleName: String?,

    @SerialName("poule_id")
    val pouleId: Long? = null,

    @SerialName("own_team_id")
    val ownTeamId: Long? = null,

    val location: NetworkLocation = NetworkLocation(),

    val details: NetworkMatchDetails = NetworkMatchDetails(),

    val remarks: NetworkRemarks = NetworkRemarks(),

    val dwf: NetworkDwf = NetworkDwf(),

    val permissions: NetworkMatchPermissions = NetworkMatchPermissions(),

    val actions: List<NetworkMatchAction> = emptyList(),

    @SerialName("approved_by_home_team")
    val approvedByHomeTeam: Boolean = false,

    @SerialName("approved_by_away_team")
    val approvedByAwayTeam: Boolean = false,

    val gender: String? = null,

    @SerialName("competition_name")
    val competitionName: String? = null,

    @SerialName("cancellation_minute")
    val cancellationMinute: Int? = null,

    // Not part of the API payload; decoded matches always get the default.
    @Transient
    val competitionType: CompetitionType = CompetitionType.National,

    val weather: NetworkWeather? = null,

    val announcement: NetworkAnnouncement? = null,

    val officials: List<NetworkMatchOfficial>? = null,

    @SerialName("user_action_required")
    val userActionRequired: Boolean = false,

    @SerialName("user_action_description")
    val userActionDescription: String? = null,
)
