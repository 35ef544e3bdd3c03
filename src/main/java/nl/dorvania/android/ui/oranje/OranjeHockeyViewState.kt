/*
 * Mavericks state for the Oranje hockey screen: teams, news lists and matches as persistent lists,
 * plus a loading status and an optional current event.
 */
package nl.dorvania.android.ui.oranje

import com.airbnb.mvrx.MavericksState

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.db.entities.OranjeTeam

data class OranjeHockeyViewState(
    val teams: PersistentList<OranjeTeam> = persistentListOf(),
    val news: PersistentList<ContentItemList> = persistentListOf(),
    val matches: PersistentList<PartialMatch> = persistentListOf(),
    val uiState: UiState = UiState.Idle,
    val event: HockeyEvent? = null,
) : MavericksState
