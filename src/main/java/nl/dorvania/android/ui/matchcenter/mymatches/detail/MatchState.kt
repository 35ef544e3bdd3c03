/*
 * State for a single match's detail screen: the match and its actions, per-side goals and cards,
 * the current period and duration, and submit and shootout outcome flags.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import org.threeten.bp.Duration

/**
 * Duration is the only field without a default, so every construction must pass it; currentPeriod
 * starts at 1.
 */
data class MatchState(
    val match: Match? = null,
    val actions: List<MatchAction> = emptyList(),
    val state: State = State.NOT_YET_STARTED,
    val duration: Duration,
    val currentPeriod: Int = 1,
    val homeGoals: Int = 0,
    val awayGoals: Int = 0,
    val homeCards: List<MatchAction> = emptyList(),
    val awayCards: List<MatchAction> = emptyList(),
    val uiState: UiState = UiState.Idle,
    val submitSuccess: Boolean = false,
    val shootoutStartSuccess: Boolean = false
)
