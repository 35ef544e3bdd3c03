/*
 * Describes one official on a match, serializable so a match can store its officials list.
 */
package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.MatchOfficialRole

/**
 * A missing role decodes as Unknown, but roleName has no default and must be present.
 */
@Serializable
data class MatchOfficialEntity(
        val id: Long,
        val name: String,
        val role: MatchOfficialRole = MatchOfficialRole.Unknown,
        val roleName: String
)
