/*
 * Builds the database entity that links a match to a calendar event and its competition type.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MatchCalendarEventIdEntity
import nl.dorvania.android.core.model.MatchCalendarEventId

class MatchCalendarEventIdToEntity : Mapper<MatchCalendarEventId, MatchCalendarEventIdEntity> {

    override suspend fun map(input: MatchCalendarEventId): MatchCalendarEventIdEntity {
        // The arguments are positional, so their order must follow the entity's constructor.
        return MatchCalendarEventIdEntity(input.matchId, input.calendarEventId, input.competitionType)
    }
}
