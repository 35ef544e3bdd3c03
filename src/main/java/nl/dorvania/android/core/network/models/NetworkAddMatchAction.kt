package nl.dorvania.android.core.network.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType
import nl.dorvania.android.core.network.serializers.MatchActionSerializer
import nl.dorvania.android.core.network.serializers.MatchActionTypeSerializer
import nl.dorvania.android.core.network.serializers.MatchSideSerializer
import nl.dorvania.android.core.network.serializers.OffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

/**
 * Request body describing a match action to be added.
 *
 * @property side Which team the action belongs to.
 * @property actionKind Category of action.
 * @property actionType Specific type of action within the action kind.
 * @property actionAt Date/time when the action occurred.
 * @property personName Name of the person involved, if any.
 * @property playerId Match player ID of the player involved, if any.
 * @property teamStaffId Team staff ID of the staff member involved, if any.
 * @property durationInSeconds Duration of the action in seconds, if any.
 * @property reason Optional reason description.
 * @property goals Number of goals, if any.
 * @property secondsSinceStart Elapsed seconds since match start when the action
 *   occurred. Always serialized, even when null.
 * @property shootOutType Shootout type, if any.
 * @property actionId ID of the action, if any.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class NetworkAddMatchAction(
    @Serializable(MatchSideSerializer::class)
    val side: MatchSide,
    @SerialName("action")
    @Serializable(MatchActionSerializer::class)
    val actionKind: MatchActionKind,
    @SerialName("action_type")
    @Serializable(MatchActionTypeSerializer::class)
    val actionType: MatchActionType,
    @SerialName("action_at")
    @Serializable(OffsetDateTimeSerializer::class)
    val actionAt: OffsetDateTime,
    // Null values of these optional fields are never written, regardless of encoder settings.
    @SerialName("person_name")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val personName: String? = null,
    @SerialName("match_player_id")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val playerId: Long? = null,
    @SerialName("team_staff_id")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val teamStaffId: Long? = null,
    @SerialName("duration_in_seconds")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val durationInSeconds: Int? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val reason: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val goals: Int? = null,
    @SerialName("seconds_since_start")
    val secondsSinceStart: Int?,
    @SerialName("shootout_type")
    val shootOutType: ShootOutType? = null,
    @SerialName("action_id")
    val actionId: Long? = null,
)
