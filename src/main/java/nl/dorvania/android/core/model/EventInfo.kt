/*
 * An event's date range and location; formattedDate renders the range as Dutch text.
 */
package nl.dorvania.android.core.model

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * When and where an event takes place; formattedDate reads like "12 juni - 14 juni 2024".
 */
data class EventInfo(
    val id: Long,
    val dateFrom: OffsetDateTime,
    val dateTo: OffsetDateTime,
    val location: String,
) {
    val formattedDate: String
        get() {
            // Month names are always Dutch, whatever the device language.
            val locale = Locale.forLanguageTag("nl")
            val from = dateFrom.format(DateTimeFormatter.ofPattern("d MMMM").withLocale(locale))
            // Only the end date carries the year, and each date prints in its own offset.
            val to = dateTo.format(DateTimeFormatter.ofPattern("d MMMM yyyy").withLocale(locale))
            return "$from - $to"
        }
}
