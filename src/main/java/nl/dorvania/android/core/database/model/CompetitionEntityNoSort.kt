/*
 * Carries every CompetitionEntity field except sort, with the same names and types. Without
 * @Entity, it backs no table and is a plain value holder.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.Gender
import org.threeten.bp.OffsetDateTime

data class CompetitionEntityNoSort(
    val id: Long,
    val competitionType: CompetitionType,
    val name: String,
    val shortName: String,
    val nextMatchDate: OffsetDateTime?,
    val gender: Gender,
    val amountLiveGames: Int,
    val className: String?,
    val logo: String?
)
