/*
 * Serializable Room row listing the competition ids related to a competition type.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.model.data.CompetitionType

/**
 * The type is the primary key, so each type has one row.
 */
@Entity(tableName = "related_competitions")
@Serializable
data class RelatedCompetitionsEntity(
    @PrimaryKey
    val matchesFor: CompetitionType,
    val competitionIds: List<Long>
)
