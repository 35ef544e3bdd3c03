/*
 * Serializable record tying a team id and international flag to a calendar id and name, which
 * default to -1 and empty when omitted.
 */
package nl.melvono.hockey.core.datastore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamCalendarSync(
    @SerialName("team_id") val teamId: Long,
    @SerialName("is_international") val isInternational: Boolean,
    @SerialName("calendar_id") val calendarId: Long = -1L,
    @SerialName("calendar_name") val calendarName: String = "",
)
