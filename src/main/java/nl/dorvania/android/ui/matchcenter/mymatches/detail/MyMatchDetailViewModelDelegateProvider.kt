/*
 * Gives a view that is both a Fragment and a MavericksView a property delegate for
 * MyMatchDetailViewModel with MyMatchViewState. provideDelegate passes everything to Mavericks'
 * view-model delegate factory, keyed by the class name of viewModelClassInlined.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * viewModelProvider has the same function type that MyMatchDetailViewModelProvider implements: it
 * receives a state factory and returns the view model.
 */
@OptIn(InternalMavericksApi::class)
class MyMatchDetailViewModelDelegateProvider<T>(
    private val viewModelClass: KClass<MyMatchDetailViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: Function1<MavericksStateFactory<MyMatchDetailViewModel, MyMatchViewState>, MyMatchDetailViewModel>,
    private val viewModelClassInlined: KClass<*>,
) : com.airbnb.mvrx.MavericksDelegateProvider<T, MyMatchDetailViewModel>() where T : Fragment, T : MavericksView {
    override fun provideDelegate(
        thisRef: T,
        property: KProperty<*>
    ): Lazy<MyMatchDetailViewModel> {
        // The view model is created lazily on first access. When existingViewModel is true, an
        // instance is expected to exist already under the same key.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property, viewModelClass, { viewModelClassInlined.java.name }, MyMatchViewState::class, existingViewModel, viewModelProvider)
    }
}
