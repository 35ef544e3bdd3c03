package nl.dorvania.android.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.Gender
import org.threeten.bp.OffsetDateTime

/**
 * A competition as the lists show it; className is empty when the stored one is missing. The competition finder hands
 * the chosen one back in a bundle.
 */
@Parcelize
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
) : Parcelable
