/*
 * Builds the navigation actions that leave the settings screen. Each function wraps one action id
 * in an ActionOnlyNavDirections, which passes no arguments. The private constructor leaves the
 * companion functions as the only entry points.
 */
package nl.dorvania.android.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dorvania.android.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToTeamSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_teamSettingsFragment)

    fun actionSettingsFragmentToPushSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_pushSettingsFragment)

    fun actionSettingsFragmentToTabOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_tabOrderFragment)

    fun actionSettingsFragmentToCalendarSyncFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_calendarSyncFragment)
  }
}
