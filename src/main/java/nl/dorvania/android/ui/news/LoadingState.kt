/*
 * Sealed loading states, with Idle and Loading as singleton subtypes.
 */
package nl.dorvania.android.ui.news

sealed class LoadingState

data object Idle : LoadingState()

data object Loading : LoadingState()
