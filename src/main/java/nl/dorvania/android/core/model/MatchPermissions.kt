/*
 * Holds a match's permission flags and derives an admin flag from them.
 */
package nl.dorvania.android.core.model

data class MatchPermissions(
    val liveAccess: Boolean,
    val liveRegisterGoal: Boolean,
    val liveRegisterCard: Boolean,
    val liveSubmitScore: Boolean,
    val liveSubmitCards: Boolean,
    val liveUpdateGoalAfterSubmission: Boolean,
    val liveUpdateCardAfterSubmission: Boolean,
    val liveNotificationCards: Boolean,
    val liveAddGoalAfterSubmission: Boolean,
    val liveAddCardAfterSubmission: Boolean,
    val dwfViewMatch: Boolean
) {
    /**
     * True if any after-submission add or update flag is set; computed when constructed, so copy()
     * recomputes it, but equality ignores it.
     */
    val isAdmin: Boolean =
        (liveAddGoalAfterSubmission || liveAddCardAfterSubmission
                || liveUpdateCardAfterSubmission || liveUpdateGoalAfterSubmission)
}
