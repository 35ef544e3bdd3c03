/*
 * Immutable Mavericks state holding load status, the loaded feed, a login flag, preview and
 * onboarding flags, and a pending bottom-nav destination.
 */
package nl.dorvania.android.ui.feed

import com.airbnb.mvrx.MavericksState
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Feed

data class FeedViewState(
    val uiState: UiState = UiState.Idle,
    val feed: Feed? = null,
    val isLoggedIn: Boolean? = null,
    val didShowPreview: Boolean = false,
    val navigateToNewRootDest: BottomNavItem? = null,
    val shouldShowOnBoarding: Boolean = false
) : MavericksState
