/*
 * Declares the read side of hockey event data as Flows. Nullable results mean the international
 * and per-competition lookups can emit null. The item lookup pairs an event with one of its items.
 */
package nl.dorvania.android.core.data.repository.event

import kotlin.Pair

import kotlinx.coroutines.flow.Flow

import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.HockeyEventItem
import nl.dorvania.android.core.model.data.CompetitionType

interface EventRepositoryContract {

    fun getInternationalEvent(): Flow<HockeyEvent?>

    /**
     * Emits the event together with the requested item, so callers receive both in one value.
     */
    fun getEventItem(
        eventId: Long,
        itemId: Long
    ): Flow<Pair<HockeyEvent, HockeyEventItem>>

    fun getEventForCompetition(
        competitionId: Long,
        competitionType: CompetitionType
    ): Flow<HockeyEvent?>
}
