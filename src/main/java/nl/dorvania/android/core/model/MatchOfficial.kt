package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.MatchOfficialRole

/**
 * Represents a match official.
 */
data class MatchOfficial(
    val id: Long,
    val name: String,
    val role: MatchOfficialRole,
    val roleName: String
)
