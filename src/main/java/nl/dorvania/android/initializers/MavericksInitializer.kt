/*
 * Initializes Mavericks for the application with DefaultNavigationViewModelDelegateFactory as the
 * view model delegate factory. It has to run before any Mavericks view model is created.
 */
package nl.dorvania.android.initializers

import android.app.Application
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.navigation.DefaultNavigationViewModelDelegateFactory

class MavericksInitializer : Initializable {

    override fun init(application: Application) {
        Mavericks.initialize(
            application,
            viewModelDelegateFactory = DefaultNavigationViewModelDelegateFactory(),
        )
    }
}
