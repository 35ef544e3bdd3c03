/*
 * Holds the bottom navigation tab order as Mavericks state. On creation it starts collecting the
 * repository's order flow and copies each emission into navItems. update writes a new active and
 * inactive split back through the repository. It never sets state itself, so a new order reaches
 * the screen only when the repository's flow emits it.
 */
package nl.dorvania.android.ui.settings.taborder

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel
import nl.dorvania.android.core.data.repository.user_preferences.UserPreferencesRepositoryContract

class TabOrderViewModel @AssistedInject constructor(
    @Assisted initialState: TabOrderViewState,
    private val userPreferencesRepository: UserPreferencesRepositoryContract,
) : MavericksViewModel<TabOrderViewState>(initialState) {

    init {
        // Collection starts as soon as the view model exists and keeps running until
        // viewModelScope is cancelled.
        getTabOrder()
    }

    fun update(activeTabs: List<BottomNavItem>, inactiveTabs: List<BottomNavItem>) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            userPreferencesRepository.updateBottomNavOrder(
                BottomNavOrderModel(
                    active = activeTabs,
                    inActive = inactiveTabs,
                ),
            )
        }
    }

    private fun getTabOrder() {
        viewModelScope.launch {
            // collect suspends for as long as the flow stays active, and each emitted order
            // replaces navItems.
            userPreferencesRepository.getBottomNavOrder().collect {
                setState { copy(navItems = it) }
            }
        }
    }

    /**
     * Lets Mavericks build the view model through Hilt, passing the initial state as the assisted
     * argument.
     */
    companion object : MavericksViewModelFactory<TabOrderViewModel, TabOrderViewState> by HiltMavericksViewModelFactory(TabOrderViewModel::class.java)
}
