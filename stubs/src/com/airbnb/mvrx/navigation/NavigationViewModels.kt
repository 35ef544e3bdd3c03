// Stand-in for com.airbnb.android:mavericks-navigation (not served here), written for this app with only
// the members it calls: a Mavericks view model scoped to a navigation graph (its back-stack entry), so
// the fragments of one nested graph share it. Like Mavericks' own delegates, it is created without the fragment
// reading it first and then calls the fragment's invalidate() on each state.
package com.airbnb.mvrx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.DefaultViewModelDelegateFactory
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.ViewModelDelegateFactory
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx._internal

/** The default delegates; navigation-scoped ones come from [navGraphViewModel]. */
class DefaultNavigationViewModelDelegateFactory : ViewModelDelegateFactory by DefaultViewModelDelegateFactory()

@OptIn(InternalMavericksApi::class)
inline fun <T, reified VM : MavericksViewModel<S>, reified S : MavericksState> T.navGraphViewModel(
    @IdRes navGraphId: Int,
): Lazy<VM> where T : Fragment, T : MavericksView {
    val viewModel = lazy {
        val entry = findNavController().getBackStackEntry(navGraphId)
        val context = FragmentViewModelContext(requireActivity(), arguments?.get(Mavericks.KEY_ARG), this, entry, entry.savedStateRegistry)
        MavericksViewModelProvider.get(VM::class.java, S::class.java, context, VM::class.java.name + navGraphId)
            .also { viewModel -> viewModel._internal(this, RedeliverOnStart) { postInvalidate() } }
    }
    // Created when the fragment starts: by then the activity has set the navigation graph, also when it is recreated.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) { viewModel.value }
    })
    return viewModel
}
