/*
 * Sealed serializable base for event content entries; every subtype exposes an id.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface EventContentEntity {
    val id: Long
}
