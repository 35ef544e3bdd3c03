/*
 * A closed set of actions: a text query, a refresh, or clearing the current error.
 */
package nl.dorvania.android.ui.rules

sealed class RulesViewAction {
    data class Query(val query: String) : RulesViewAction()
    data object Refresh : RulesViewAction()
    data object ClearError : RulesViewAction()
}
