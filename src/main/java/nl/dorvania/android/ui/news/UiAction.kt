/*
 * Lists the user actions the news screen emits; currently logging out.
 */
package nl.dorvania.android.ui.news

sealed class UiAction {
    data object LogOut : UiAction()
}
