/*
 * Loads one rule for the detail screen. Mavericks builds the starting state through the companion,
 * which takes the rule id from the hosting fragment's arguments. Hilt supplies the repository
 * through the assisted factory. On creation the view model fetches the rule once and stores it in
 * state for the fragment to render.
 */
package nl.dorvania.android.ui.rules

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.dorvania.android.core.data.repository.rules.RulesRepositoryContract

class RuleDetailViewModel @AssistedInject constructor(
    @Assisted initialState: RuleDetailViewState,
    private val rulesRepository: RulesRepositoryContract
) : MavericksViewModel<RuleDetailViewState>(initialState) {

    init {

        viewModelScope.launch {

            // first() returns the current state, so the id is the one set by initialState.
            val rule = rulesRepository.getRule(stateFlow.first().ruleId)

            setState { copy(rule = rule) }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<RuleDetailViewModel, RuleDetailViewState> {
        override fun create(initialState: RuleDetailViewState): RuleDetailViewModel
    }

    companion object : MavericksViewModelFactory<RuleDetailViewModel, RuleDetailViewState> by hiltMavericksViewModelFactory() {

        override fun initialState(viewModelContext: ViewModelContext): RuleDetailViewState {
            // This cast assumes a fragment-scoped context, as fragmentViewModel gives; any other
            // context throws ClassCastException.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<Fragment>()
            val args = fragment.requireArguments()
            val id = RuleDetailFragmentArgs.fromBundle(args).ruleId
            return RuleDetailViewState(id)
        }
    }
}
