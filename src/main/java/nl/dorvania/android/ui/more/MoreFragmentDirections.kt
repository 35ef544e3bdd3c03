/*
 * Supplies navigation targets for the More screen: each companion function wraps one action id
 * from the navigation graph in an ActionOnlyNavDirections, which carries that id and no arguments.
 * The private constructor leaves the companion functions as the only entry point, and MoreFragment
 * passes their results to navigateSafe.
 */
package nl.dorvania.android.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dorvania.android.R

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionMoreFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsFragment)

    fun actionMoreFragmentToPartnersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_partnersFragment)

    fun actionMoreFragmentToRulesPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_rulesPagerFragment)

    fun actionMoreFragmentToAboutHockeyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_aboutHockeyFragment)

    fun actionMoreFragmentToAboutAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_aboutAppFragment)

    fun actionMoreFragmentToEventListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_eventListFragment)
  }
}
