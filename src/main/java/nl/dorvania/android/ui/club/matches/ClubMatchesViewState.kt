/*
 * Immutable screen state holding the loading flag, chosen day, listed matches, selectable days and
 * filter. Its defaults form the starting state: nothing loaded, no day chosen and filter ALL.
 */
package nl.dorvania.android.ui.club.matches

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import nl.dorvania.android.core.model.PartialMatch
import org.threeten.bp.LocalDate

data class ClubMatchesViewState(
    val isLoading: Boolean = false,
    val selectedDate: LocalDate? = null,
    val matches: PersistentList<PartialMatch> = persistentListOf(),
    val dates: PersistentList<LocalDate> = persistentListOf(),
    val filter: MatchFilter = MatchFilter.ALL,
)
