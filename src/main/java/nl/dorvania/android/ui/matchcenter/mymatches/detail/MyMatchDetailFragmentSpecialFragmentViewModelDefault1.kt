package nl.dorvania.android.ui.matchcenter.mymatches.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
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
class MyMatchDetailFragmentSpecialFragmentViewModelDefault1(
    private val viewModelClass: KClass<MyMatchViewModel>,
    private val thisFragmentViewModel: Fragment,
    private val viewModelClassInlined: KClass<*>,
) : Lambda<MyMatchViewModel>(1), Function1<MavericksStateFactory<MyMatchViewModel, MyMatchViewState>, MyMatchViewModel> {
    override fun invoke(stateFactory: MavericksStateFactory<MyMatchViewModel, MyMatchViewState>): MyMatchViewModel {
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            MyMatchViewState::class.java,
            FragmentViewModelContext(
                activity = thisFragmentViewModel.requireActivity(),
                args = thisFragmentViewModel._fragmentArgsProvider(),
                fragment = thisFragmentViewModel,
            ),
            viewModelClassInlined.java.name,
            stateFactory = stateFactory,
        )
    }
}
