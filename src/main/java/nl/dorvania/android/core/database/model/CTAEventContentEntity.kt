/*
 * Call-to-action event content: optional text plus a required link and its label.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded as EventContentEntity, this name is the type discriminator, so renaming it breaks
 * decoding of JSON written earlier.
 */
@Serializable
@SerialName("callToAction")
data class CTAEventContentEntity(
    override val id: Long,
    val text: String?,
    val link: String,
    val linkText: String
) : EventContentEntity
