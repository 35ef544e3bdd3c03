/*
 * Serializable record of one shootout action, linking a match player and name to a shootout type
 * and a timestamp.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.ShootOutType
import nl.dorvania.android.core.network.serializers.OffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

/**
 * SerialName maps the snake_case JSON keys to camelCase properties, and actionAt uses
 * OffsetDateTimeSerializer because kotlinx.serialization has no built-in serializer for
 * OffsetDateTime.
 */
@Serializable
data class NetworkShootout(
    val id: Long,
    @SerialName("shootout_type")
    val shootoutType: ShootOutType,
    @SerialName("match_player_id")
    val matchPlayerId: Long,
    @SerialName("person_name")
    val personName: String,
    @SerialName("action_at")
    @Serializable(with = OffsetDateTimeSerializer::class)
    val actionAt: OffsetDateTime,
)
