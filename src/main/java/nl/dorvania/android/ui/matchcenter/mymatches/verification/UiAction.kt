/*
 * Closed set of user actions that the verification screen submits to its view model.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.verification

sealed class UiAction {
    data object ClearError : UiAction()
    data class AddMatch(val verificationCode: String) : UiAction()
}
