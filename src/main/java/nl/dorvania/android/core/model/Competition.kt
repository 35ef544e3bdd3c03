package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.Gender
import org.threeten.bp.OffsetDateTime

/**
 * A competition as the lists show it; className is empty when the stored one is missing.
 */
data class Competition(
    val id: Long,
    val name: String,
    val shortName: String,
    val nextMatchDate: OffsetDateTime?,
    val gender: Gender,
    val amountLiveGames: Int,
    val className: String,
    val competitionType: CompetitionType,
    val logo: String?,
)
