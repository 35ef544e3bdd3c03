/*
 * Adapts a fragment into the Function1 that turns a Mavericks state factory into a
 * MyMatchDetailViewModel, matching the viewModelProvider type the delegate provider takes. invoke
 * builds a FragmentViewModelContext from the fragment's activity, its arguments and the fragment
 * itself, and passes that context to MavericksViewModelProvider.get.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Builds the view model scoped to this fragment, keyed by the class name of viewModelClassInlined.
 * Requests with the same key reuse one instance. requireActivity throws if the fragment is not
 * attached.
 */
@OptIn(InternalMavericksApi::class)
class MyMatchDetailViewModelProvider(
    private val viewModelClass: KClass<MyMatchDetailViewModel>,
    private val thisFragmentViewModel: Fragment,
    private val viewModelClassInlined: KClass<*>,
) : Lambda<MyMatchDetailViewModel>(1), Function1<MavericksStateFactory<MyMatchDetailViewModel, MyMatchViewState>, MyMatchDetailViewModel> {
    /**
     * The activity and arguments are read on each call, not when this object is built, so
     * arguments set after construction are still seen.
     */
    override fun invoke(stateFactory: MavericksStateFactory<MyMatchDetailViewModel, MyMatchViewState>): MyMatchDetailViewModel {
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            MyMatchViewState::class.java,
            FragmentViewModelContext(
                activity = thisFragmentViewModel.requireActivity(),
                args = thisFragmentViewModel._fragmentArgsProvider(),
                fragment = thisFragmentViewModel,
            ),
            viewModelClassInlined.java.name,
            initialStateFactory = stateFactory,
        )
    }
}
