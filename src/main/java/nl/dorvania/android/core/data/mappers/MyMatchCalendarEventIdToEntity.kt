/*
 * Copies a match's calendar link (match id, calendar event id and competition type) field for
 * field into the database entity.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.MyMatchCalendarEventIdEntity
import nl.dorvania.android.core.model.MatchCalendarEventId

class MyMatchCalendarEventIdToEntity constructor() :
    Mapper<MatchCalendarEventId, MyMatchCalendarEventIdEntity> {
    override suspend fun map(matchCalendarEventId: MatchCalendarEventId): MyMatchCalendarEventIdEntity {
        // The mapper has no constructor parameters and holds no state.
        return MyMatchCalendarEventIdEntity(
            matchId = matchCalendarEventId.matchId,
            calendarEventId = matchCalendarEventId.calendarEventId,
            competitionType = matchCalendarEventId.competitionType,
        )
    }
}
