/*
 * Holds eleven boolean flags for one match, ten prefixed live and one prefixed dwf; none has a
 * default, so every flag must be supplied.
 */
package nl.dorvania.android.core.database.model

data class MatchPermissionsEmbedEntity(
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
)
