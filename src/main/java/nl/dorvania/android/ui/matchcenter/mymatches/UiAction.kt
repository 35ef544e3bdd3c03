/*
 * Lists the user actions the my-matches screen can send.
 */
package nl.dorvania.android.ui.matchcenter.mymatches

sealed class UiAction {
    data object Refresh : UiAction()
    data object ClearError : UiAction()
}
