/*
 * Closed set of feed UI events, so a `when` over them can be exhaustive; only Vote carries data:
 * poll and answer IDs.
 */
package nl.dorvania.android.ui.feed

// UiAction (Events)
sealed class UiAction {
    data object Refresh : UiAction()
    data class Vote(val pollId: Int, val answerId: Int) : UiAction()
    data object ClearError : UiAction()
    data object MarkFeedPreviewShown : UiAction()
    data object HideFeedFromNav : UiAction()
    data object ResetOnboarding : UiAction()
    data object Logout : UiAction()
}
