/*
 * Plain data holder linking a named poule to its embedded competition and its competition type.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType

data class PouleEntity(
    val id: Long,
    val competition: CompetitionEmbedEntity,
    val name: String,
    val competitionType: CompetitionType
)
