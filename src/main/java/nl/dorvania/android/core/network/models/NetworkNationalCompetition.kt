/*
 * Decodes a national competition from JSON with kotlinx.serialization, mapping snake_case keys to
 * fields and reading gender through GenderSerializer. Absent optional keys fall back to
 * Gender.Unknown, zero live games and an empty poule list.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.Gender
import nl.dorvania.android.core.network.serializers.GenderSerializer
import org.threeten.bp.OffsetDateTime

@Serializable
data class NetworkNationalCompetition(
    val id: Long,
    val name: String,
    @SerialName("short_name") val shortName: String?,
    @Transient val nextMatchDate: OffsetDateTime? = null,
    @Serializable(with = GenderSerializer::class) @SerialName("gender") val gender: Gender? = Gender.Unknown,
    @SerialName("amount_live_games") val amountLiveGames: Int = 0,
    @SerialName("class_name") val className: String? = null,
    val poules: List<NetworkPoule> = listOf(),
    @Transient val competitionType: CompetitionType = CompetitionType.National,
    val logo: String? = null
)
