/*
 * Carries the navigation argument that names the rule to show, and rebuilds it from a fragment's
 * argument Bundle.
 */
package nl.dorvania.android.ui.rules

import android.os.Bundle
import androidx.navigation.NavArgs

data class RuleDetailFragmentArgs(
  val ruleId: Long
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RuleDetailFragmentArgs {
      bundle.classLoader = RuleDetailFragmentArgs::class.java.classLoader
      val __ruleId : Long
      // A missing key throws rather than reading 0, because the argument has no default.
      if (bundle.containsKey("ruleId")) {
        __ruleId = bundle.getLong("ruleId")
      } else {
        throw IllegalArgumentException("Required argument \"ruleId\" is missing and does not have an android:defaultValue")
      }
      return RuleDetailFragmentArgs(__ruleId)
    }
  }
}
