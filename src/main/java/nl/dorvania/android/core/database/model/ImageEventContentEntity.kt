/*
 * Event content for an image: a required url and a nullable attribution, serialized under the name
 * "image" as its polymorphic type tag.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image")
data class ImageEventContentEntity(
    override val id: Long,
    val attribution: String?,
    val url: String,
) : EventContentEntity
