/*
 * Reads the required selectedTeamId integer from a navigation argument bundle. fromBundle throws
 * IllegalArgumentException when the key is absent, because this argument has no default value to
 * fall back on.
 */
package nl.dorvania.android.ui.oranje.teams

import android.os.Bundle
import androidx.navigation.NavArgs

data class OranjeTeamsPagerFragmentArgs(
	val selectedTeamId: Int
) : NavArgs {
	@Suppress("CanBeVal", "LocalVariableName")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): OranjeTeamsPagerFragmentArgs {
			bundle.classLoader = OranjeTeamsPagerFragmentArgs::class.java.classLoader
			val __selectedTeamId : Int
			if (bundle.containsKey("selectedTeamId")) {
				__selectedTeamId = bundle.getInt("selectedTeamId")
			} else {
				throw IllegalArgumentException("Required argument \"selectedTeamId\" is missing and does not have an android:defaultValue")
			}
			return OranjeTeamsPagerFragmentArgs(__selectedTeamId)
		}
	}
}
