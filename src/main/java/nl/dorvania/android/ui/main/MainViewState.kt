/*
 * Mavericks state for the main screen, holding a loading flag, the nullable bottom navigation
 * order and two display flags.
 */
package nl.dorvania.android.ui.main

import com.airbnb.mvrx.MavericksState
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel

data class MainViewState(
    val loading: Boolean = false,
    val navOrder: BottomNavOrderModel? = null,
    val showCalendarMigrationExplainer: Boolean = false,
    val shouldShowOnBoarding: Boolean = false,
) : MavericksState
