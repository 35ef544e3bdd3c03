/*
 * Serializable announcement with an id and text; JSON link_url and link_title fill link and
 * linkTitle, which stay null when those keys are missing.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkAnnouncement(
    val id: Int,
    val announcement: String,
    @SerialName("link_url")
    val link: String? = null,
    @SerialName("link_title")
    val linkTitle: String? = null
)
