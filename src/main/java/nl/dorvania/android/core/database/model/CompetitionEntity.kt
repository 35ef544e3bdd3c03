/*
 * Defines the Room row kept in the competition table, keyed by id. The composite index keeps
 * entries ordered by sort and, within equal sort values, by name. A second index on
 * competitionType lets lookups by type skip a full table scan.
 */
package nl.dorvania.android.core.database.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.Gender
import org.threeten.bp.OffsetDateTime

@Entity(
    tableName = "competition",
    indices = [
        Index(value = ["sort", "name"], orders = [Index.Order.ASC, Index.Order.ASC]),
        Index(value = ["competitionType"])
    ]
)
data class CompetitionEntity(
    @PrimaryKey
    val id: Long,
    val competitionType: CompetitionType,
    val name: String,
    val shortName: String,
    val nextMatchDate: OffsetDateTime?,
    val gender: Gender,
    val amountLiveGames: Int,
    val className: String?,
    val logo: String?,
    val sort: Int
)
