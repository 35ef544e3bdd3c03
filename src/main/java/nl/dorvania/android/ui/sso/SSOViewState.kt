package nl.dorvania.android.ui.sso

import com.airbnb.mvrx.MavericksState
import nl.melvono.hockey.core.datastore.model.AuthState

/**
 * Mavericks sign-on state: the UI result starts at Initial, and the auth data starts as null.
 */
data class SSOViewState(
    val uiState: ViewState = Initial,
    val authState: AuthState? = null
) : MavericksState
