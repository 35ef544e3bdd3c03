/*
 * Holds one announcement with an optional link and link title, as serializable data.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementEntity(
    val id: Int,
    val announcement: String,
    val link: String?,
    val linkTitle: String?
)
