package nl.dorvania.android.ui.matchcenter.mymatches.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class MyMatchDetailFragmentSpecialFragmentViewModelDefault2<T>(
    private val viewModelClass: KClass<MyMatchViewModel>,
    private val existingViewModel: Boolean,
    private val viewModelProvider: Function1<MavericksStateFactory<MyMatchViewModel, MyMatchViewState>, MyMatchViewModel>,
    private val viewModelClassInlined: KClass<*>,
) : com.airbnb.mvrx.MavericksDelegateProvider<T, MyMatchViewModel>() where T : Fragment, T : MavericksView {
    override fun provideDelegate(
        thisRef: T,
        property: KProperty<*>
    ): Lazy<MyMatchViewModel> {
        // The view model is created lazily on first access. When existingViewModel is true, an
        // instance is expected to exist already under the same key.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property, viewModelClass, { viewModelClassInlined.java.name }, MyMatchViewState::class, existingViewModel, viewModelProvider)
    }
}
