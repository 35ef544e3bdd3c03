/*
 * Reads the two required Long navigation arguments, competitionId and teamId, from a Bundle into
 * an immutable args object, failing fast when either is absent.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import android.os.Bundle
import androidx.navigation.NavArgs

data class InternationalCompetitionPagerFragmentArgs(
    val competitionId: Long,
    val teamId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternationalCompetitionPagerFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = InternationalCompetitionPagerFragmentArgs::class.java.classLoader
            val __competitionId : Long
            // containsKey is checked because getLong returns 0 for a missing key, which would be
            // indistinguishable from a real id of 0.
            if (bundle.containsKey("competitionId")) {
                __competitionId = bundle.getLong("competitionId")
            } else {
                throw IllegalArgumentException("Required argument \"competitionId\" is missing and does not have an android:defaultValue")
            }
            val __teamId : Long
            if (bundle.containsKey("teamId")) {
                __teamId = bundle.getLong("teamId")
            } else {
                // Neither argument has a fallback, so a missing teamId throws just like a missing
                // competitionId.
                throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
            }
            return InternationalCompetitionPagerFragmentArgs(__competitionId,
                    __teamId)
        }
    }
}
