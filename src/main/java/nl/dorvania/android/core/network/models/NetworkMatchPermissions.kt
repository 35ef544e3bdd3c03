/*
 * Holds per-match permission flags decoded from JSON by kotlinx.serialization, each taken from a
 * snake_case key named in @SerialName. Every flag defaults to false, so a key missing from the
 * payload decodes as denied instead of raising an error.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every value has a default, encoding with Json's default encodeDefaults = false leaves
 * out flags that are still false.
 */
@Serializable
data class NetworkMatchPermissions(
    @SerialName("live_access")
    val liveAccess: Boolean = false,
    @SerialName("live_register_goal")
    val liveRegisterGoal: Boolean = false,
    @SerialName("live_register_card")
    val liveRegisterCard: Boolean = false,
    @SerialName("live_submit_score")
    val liveSubmitScore: Boolean = false,
    @SerialName("live_submit_cards")
    val liveSubmitCards: Boolean = false,
    @SerialName("live_update_goal_after_submission")
    val liveUpdateGoalAfterSubmission: Boolean = false,
    @SerialName("live_update_card_after_submission")
    val liveUpdateCardAfterSubmission: Boolean = false,
    @SerialName("live_notification_cards")
    val liveNotificationCards: Boolean = false,
    @SerialName("live_add_goal_after_submission")
    val liveAddGoalAfterSubmission: Boolean = false,
    @SerialName("live_add_card_after_submission")
    val liveAddCardAfterSubmission: Boolean = false,
    @SerialName("dwf_view_match")
    val dwfViewMatch: Boolean = false,
)
