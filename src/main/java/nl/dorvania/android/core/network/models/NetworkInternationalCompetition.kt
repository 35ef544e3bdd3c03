/*
 * Describes one international competition as decoded from network JSON, with snake_case keys
 * mapped onto Kotlin property names through SerialName. Any nested matches and standings are
 * decoded into their own network models.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.Gender
import nl.dorvania.android.core.network.serializers.GenderSerializer
import org.threeten.bp.OffsetDateTime

/**
 * id, name and shortName have no defaults. Missing lists become empty, amountLiveGames becomes 0,
 * and a missing gender becomes Gender.Unknown. Gender is converted by GenderSerializer. The
 * Transient nextMatchDate and competitionType are never read from JSON and keep null and
 * International unless set in code.
 */
@Serializable
public data class NetworkInternationalCompetition(
    val id: Long,
    val name: String,
    @SerialName("short_name") val shortName: String?,
    @Transient val nextMatchDate: OffsetDateTime? = null,
    @SerialName("gender") @Serializable(with = GenderSerializer::class) val gender: Gender? = Gender.Unknown,
    @SerialName("amount_live_games") val amountLiveGames: Int = 0,
    @SerialName("class_name") val className: String? = null,
    val matches: List<NetworkPartialMatch> = emptyList(),
    val standings: List<NetworkStanding> = emptyList(),
    @Transient val competitionType: CompetitionType = CompetitionType.International,
    val logo: String? = null,
)
