/*
 * Values MyMatchViewState compares with matchState.state. Only IDLE, PAUSED, RUNNING, FINISHED and
 * SUBMITTED appear in its permission lists.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

enum class State {
    NOT_YET_STARTED,
    IDLE,
    PAUSED,
    RUNNING,
    FINISHED,
    CANCELED,
    DISCONTINUED,
    CLOSED_BEFORE,
    CLOSED_AFTER,
    SUBMITTED,
    FINISHED_WITHOUT_ACTIONS,
    SHOOTOUT,
    SHOOTOUT_NOT_YET_STARTED
}
