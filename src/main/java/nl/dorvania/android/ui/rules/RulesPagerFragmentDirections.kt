/*
 * Builds the navigation action from the rules pager to a rule's detail screen, with the rule id as
 * its only argument.
 */
package nl.dorvania.android.ui.rules

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dorvania.android.R

class RulesPagerFragmentDirections private constructor() {
  private data class ActionRulesPagerFragmentToRuleDetailFragment(
    public val ruleId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_rulesPagerFragment_to_ruleDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "ruleId" must match the argument name the detail destination reads.
        result.putLong("ruleId", this.ruleId)
        return result
      }
  }

  companion object {
    public 	fun actionRulesPagerFragmentToRuleDetailFragment(ruleId: Long): NavDirections =
        ActionRulesPagerFragmentToRuleDetailFragment(ruleId)
  }
}
