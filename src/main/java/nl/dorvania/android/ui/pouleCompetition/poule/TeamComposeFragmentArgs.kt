/*
 * Carries the navigation arguments for the team screen: a poule id, a team id and the pager tab to
 * open. toBundle writes them under the keys pouleId, teamId and tab, and fromBundle reads the same
 * keys back, so both must change together. The tab is stored as Parcelable or Serializable
 * depending on which one PagerTab implements. When the tab is absent it defaults to Standings.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TeamComposeFragmentArgs(
    val pouleId: Long,
    val teamId: Long,
    val tab: PagerTab = PagerTab.Standings
) : NavArgs {

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putLong("pouleId", this.pouleId)
        __outBundle.putLong("teamId", this.teamId)
        // This is checked at runtime. If PagerTab is neither Parcelable nor Serializable, the tab
        // is left out of the bundle, and fromBundle then falls back to Standings.
        if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java)) {
            __outBundle.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagerTab::class.java)) {
            __outBundle.putSerializable("tab", this.tab as Serializable)
        }
        return __outBundle
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamComposeFragmentArgs {
            // Sets the class loader before any read so that a parcelled PagerTab can be
            // unmarshalled.
            bundle.classLoader = TeamComposeFragmentArgs::class.java.classLoader
            val pouleId: Long
            // A missing pouleId or teamId throws IllegalArgumentException, because neither has a
            // default.
            if (bundle.containsKey("pouleId")) {
                pouleId = bundle.getLong("pouleId")
            } else {
                throw IllegalArgumentException("Required argument \"pouleId\" is missing and does not have an android:defaultValue")
            }
            val teamId: Long
            if (bundle.containsKey("teamId")) {
                teamId = bundle.getLong("teamId")
            } else {
                throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
            }
            val tab: PagerTab
            if (bundle.containsKey("tab")) {
                if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java) ||
                    Serializable::class.java.isAssignableFrom(PagerTab::class.java)
                ) {
                    // A tab key that is present but holds null throws rather than falling back to
                    // the default.
                    tab = bundle.get("tab") as PagerTab? ?: throw IllegalArgumentException(
                        "Argument \"tab\" is marked as non-null but was passed a null value."
                    )
                } else {
                    throw UnsupportedOperationException(PagerTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tab = PagerTab.Standings
            }
            return TeamComposeFragmentArgs(pouleId, teamId, tab)
        }
    }
}
