package nl.dorvania.android.ui.sso

/**
 * Sealed, so the when in handleState covers every state.
 */
sealed class ViewState

/**
 * The initial view state.
 */
data object Initial : ViewState()

/**
 * The view state that indicates a successful authorization request.
 */
data object Success : ViewState()

/**
 * The view state that indicates a failed authorization request.
 */
data object Error : ViewState()
