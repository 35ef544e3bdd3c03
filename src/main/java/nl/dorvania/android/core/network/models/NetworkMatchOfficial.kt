/*
 * Describes one match official decoded from network JSON, reading roleName from the "role_name"
 * key.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.MatchOfficialRole

/**
 * A missing role key decodes as MatchOfficialRole.Unknown, while id, name and role_name must be
 * present.
 */
@Serializable
data class NetworkMatchOfficial(
    val id: Long,

    val name: String,
    val role: MatchOfficialRole = MatchOfficialRole.Unknown,
    @SerialName("role_name")
    val roleName: String,
)
