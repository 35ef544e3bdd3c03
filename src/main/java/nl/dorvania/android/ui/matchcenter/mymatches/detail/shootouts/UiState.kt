/*
 * Holds the shoot-out screen's state as an immutable data class whose score, finished flag and
 * winner are derived rather than stored.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import nl.dorvania.android.core.model.BasicTeamInfo
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchSide

data class UiState(
    val match: Match? = null,
    val shootOuts: PersistentList<MatchAction> = persistentListOf(),
    val submitStatus: SubmitStatus = SubmitStatus.None,
    val currentMatchActionId: Long? = null,
    val done: Boolean = false,
) {
    /**
     * Each getter builds a fresh ShootOutOutcomeCalculator on every read, so values follow the
     * current match and shootOuts but are recomputed on each access.
     */
    val scoreBySide: Map<MatchSide, Int>
        get() = ShootOutOutcomeCalculator(match, shootOuts).calculateScore()
    val isFinished: Boolean
        get() = ShootOutOutcomeCalculator(match, shootOuts).isFinished()
    val winner: BasicTeamInfo?
        get() = ShootOutOutcomeCalculator(match, shootOuts).getWinner()
}
