/*
 * Immutable snapshot of a loading flag and an event; both default to null when not yet set.
 */
package nl.dorvania.android.ui.more.events.eventdetail

import nl.dorvania.android.core.model.HockeyEvent

data class EventDetailViewState(
    val isLoading: Boolean? = null,
    val event: HockeyEvent? = null
)
