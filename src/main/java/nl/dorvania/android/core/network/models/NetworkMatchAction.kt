/*
 * Holds one match action as decoded from network JSON by kotlinx.serialization. Snake_case keys
 * map to camelCase properties through SerialName, and the kind, type, side and timestamp fields
 * are converted by dedicated serializers.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.network.serializers.MatchActionSerializer
import nl.dorvania.android.core.network.serializers.MatchActionTypeSerializer
import nl.dorvania.android.core.network.serializers.MatchSideSerializer
import nl.dorvania.android.core.network.serializers.OffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

/**
 * id, action, actionType, side and actionAt have no default, so decoding fails if any of their
 * keys is missing, while the other fields fall back to null or an empty list. competitionType is
 * Transient, so it is never read from or written to JSON and stays National after decoding unless
 * code copies the object with another value.
 */
@Serializable
data class NetworkMatchAction(
    val id: Long,
    @Serializable(MatchActionSerializer::class)
    val action: MatchActionKind,
    @SerialName("action_type")
    @Serializable(MatchActionTypeSerializer::class)
    val actionType: MatchActionType,
    @Serializable(MatchSideSerializer::class)
    val side: MatchSide,
    @SerialName("action_at")
    @Serializable(OffsetDateTimeSerializer::class)
    val actionAt: OffsetDateTime,
    @SerialName("seconds_since_start")
    val secondsSinceStart: Int? = null,
    @SerialName("match_player_id")
    val playerId: Long? = null,
    @SerialName("team_staff_id")
    val teamStaffId: Long? = null,
    @SerialName("person_name")
    val personName: String? = null,
    @SerialName("duration_in_seconds")
    val durationInSeconds: Int? = null,
    val reason: String? = null,
    val shootouts: List<NetworkShootout> = emptyList(),
    @Transient
    val competitionType: CompetitionType = CompetitionType.National,
)
