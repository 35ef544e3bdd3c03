/*
 * Room row and serializable record of one shootout action by a named match player.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.database.serializers.OffsetDateTimeSerializer
import nl.dorvania.android.core.model.data.ShootOutType
import org.threeten.bp.OffsetDateTime

@Serializable
@Entity(
    primaryKeys = ["id"],
    tableName = "shootouts"
)
/**
 * The serialized time key is action_at, read through OffsetDateTimeSerializer, and the id column
 * alone is the table key.
 */
data class ShootoutEntity(
    val id: Long,
    val shootoutType: ShootOutType,
    val matchPlayerId: Long,
    val personName: String,
    @SerialName("action_at")
    @Serializable(with = OffsetDateTimeSerializer::class)
    val actionAt: OffsetDateTime,
)
