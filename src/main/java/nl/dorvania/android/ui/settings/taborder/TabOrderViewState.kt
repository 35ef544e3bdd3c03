/*
 * Screen state for tab ordering, holding a default BottomNavOrderModel until the repository emits
 * the stored order.
 */
package nl.dorvania.android.ui.settings.taborder

import androidx.compose.runtime.Stable
import com.airbnb.mvrx.MavericksState
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel

@Stable
data class TabOrderViewState(
    val navItems: BottomNavOrderModel = BottomNavOrderModel(),
) : MavericksState
