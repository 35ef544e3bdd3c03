/*
 * Links a match to a calendar event entry, tagged with its competition type. Equality and hashing
 * are written by hand over all three fields, so two instances with the same ids and type are
 * interchangeable as map keys or set members.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.CompetitionType

class MatchCalendarEventId(
    val matchId: Long,
    val calendarEventId: Long,
    val competitionType: CompetitionType
) {
    /**
     * Equal only when matchId, calendarEventId and competitionType all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchCalendarEventId) return false

        if (matchId != other.matchId) return false
        if (calendarEventId != other.calendarEventId) return false
        if (competitionType != other.competitionType) return false

        return true
    }

    /**
     * Example: matchId = 1 and calendarEventId = 2 give 31 * 1 + 2 = 33; that value is then
     * multiplied by 31 and added to the competitionType hash.
     */
    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + calendarEventId.hashCode()
        result = 31 * result + competitionType.hashCode()
        return result
    }

    override fun toString(): String =
        "MatchCalendarEventId(matchId=$matchId, calendarEventId=$calendarEventId, competitionType=$competitionType)"
}
