/*
 * Shows one category of rules. The category is a RuleType stored in the fragment arguments by
 * newInstance, and the rules come from a RulesViewModel shared with the parent fragment.
 * onViewCreated reads that type and builds the adapter, which must both be set before invalidate
 * reads them. Each invalidate then looks up the type's rules in the state and hands them to the
 * adapter to add headers and display. Tapping a rule navigates from the pager to its detail screen
 * with the rule id.
 */
package nl.dorvania.android.ui.rules

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.RuleType
import nl.dorvania.android.databinding.GenericRecyclerviewBinding
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.viewBinding
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class RulesListFragment : Hilt_RulesListFragment(R.layout.generic_recyclerview), MavericksView {
  @Inject lateinit var defaultDispatcher: CoroutineDispatcher

  val binding by viewBinding(GenericRecyclerviewBinding::bind)

  /**
   * Scoped to the parent fragment, so sibling list pages read one shared state.
   */
  val viewModel: RulesViewModel by parentFragmentViewModel()

  private lateinit var ruleType: RuleType

  private var adapter: RulesListAdapter by autoCleared()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    val args = requireArguments()

    // Uses the typed lookup on API 33 and later and a safe cast before that; a missing or
    // mismatched argument falls back to RuleType.Field.
    ruleType =
      if (Build.VERSION.SDK_INT >= 33) {
        args.getParcelable(LIST_TYPE, RuleType::class.java)
      } else {
        @Suppress("DEPRECATION")
        args.getParcelable(LIST_TYPE) as? RuleType
      } ?: RuleType.Field

    binding.swipeToRefresh.isEnabled = false

    adapter =
      RulesListAdapter(defaultDispatcher) { ruleId ->
        navigateSafe(
          RulesPagerFragmentDirections.actionRulesPagerFragmentToRuleDetailFragment(
            ruleId,
          ),
        )
      }

    binding.list.layoutManager = LinearLayoutManager(requireContext())
    binding.list.adapter = adapter
  }

  override fun invalidate() {
    withState(viewModel) { state ->
      val rules = state.rules[ruleType] ?: emptyList()
      adapter.addHeadersAndSubmitList(rules)
    }
  }

  companion object {
    private const val LIST_TYPE = "list_type"

    fun newInstance(listType: RuleType): RulesListFragment =
      RulesListFragment().apply {
        arguments = bundleOf(LIST_TYPE to listType)
      }
  }
}
