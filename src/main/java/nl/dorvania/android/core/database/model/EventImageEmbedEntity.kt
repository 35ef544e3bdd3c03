/*
 * Stores images keyed by url; the same class is also embedded as columns in event_items.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "event_images")
data class EventImageEmbedEntity(
    val attribution: String?,
    @PrimaryKey
    val url: String
)
