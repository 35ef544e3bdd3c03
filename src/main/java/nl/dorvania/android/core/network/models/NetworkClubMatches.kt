/*
 * Decodes a club's match payload: a list of partial matches plus a separate list of match dates.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.network.serializers.NonIsoLocalDateSerializer
import org.threeten.bp.LocalDate

/**
 * The JSON key "dates" fills matchDates, and NonIsoLocalDateSerializer parses each of its
 * elements.
 */
@Serializable
data class NetworkClubMatches(
    val matches: List<NetworkPartialMatch>,
    @SerialName("dates")
    val matchDates: List<@Serializable(with = NonIsoLocalDateSerializer::class) LocalDate>
)
