/*
 * Builds the navigation action to onboarding as a NavDirections with no arguments, identified only
 * by its action ID.
 */
package nl.dorvania.android.ui.feed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dorvania.android.R

public class MyFeedFragmentDirections {
  public companion object {
    public fun actionMyFeedFragmentToNavOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myFeedFragment_to_nav_onboarding)
  }
}
