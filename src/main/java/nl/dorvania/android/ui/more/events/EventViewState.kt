/*
 * Holds the Mavericks state for the event list screen: a base URL plus the events, which start as
 * an empty persistent list.
 */
package nl.dorvania.android.ui.more.events

import com.airbnb.mvrx.MavericksState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import nl.dorvania.android.core.model.HockeyEvent

data class EventViewState(
    val baseUrl: String,
    val events: PersistentList<HockeyEvent> = persistentListOf()
) : MavericksState
