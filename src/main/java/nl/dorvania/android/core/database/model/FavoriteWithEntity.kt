/*
 * Loads a favorite together with the team, competition and club whose id matches its teamId,
 * competitionId and clubId. Each of these is null when the key is null or no row matches.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class FavoriteWithEntity(
    @Embedded
    val favorite: FavoriteEntity,

    @Relation(
        parentColumn = "teamId",
        entityColumn = "id",
    )
    val team: TeamEntity?,

    @Relation(
        parentColumn = "competitionId",
        entityColumn = "id",
    )
    val competition: CompetitionEntity?,

    @Relation(
        parentColumn = "clubId",
        entityColumn = "id",
    )
    val club: PartialClubEntity?,
)
