/*
 * Converts the four arguments of a competition screen between a Bundle and a typed object.
 * toBundle writes each field under a fixed string key, and the companion fromBundle reads the same
 * keys back, rejecting missing or null required values. At run time the code checks whether
 * CompetitionType and PagerTab implement Parcelable or Serializable, and that decides how they are
 * stored. tab is optional and falls back to Standings. equals, hashCode and toString all cover the
 * same four fields, so two instances with equal fields compare equal and hash alike.
 */
package nl.dorvania.android.ui.pouleCompetition.competition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab

/**
 * competitionId and teamId are plain longs with no range check, and tab defaults to Standings both
 * here and in fromBundle when its key is absent.
 */
class CompetitionComposeFragmentArgs(
    val competitionType: CompetitionType,
    val competitionId: Long,
    val teamId: Long,
    val tab: PagerTab = PagerTab.Standings
) : NavArgs {
    @Suppress("CHECKSTYLE:MagicNumber")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the value, so the branch is the same for every
        // instance; Parcelable is tried first, so a type implementing both is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java)) {
            result.putParcelable("competitionType", competitionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompetitionType::class.java)) {
            result.putSerializable("competitionType", competitionType as Serializable)
        } else {
            // Throwing here means no bundle is returned at all, since the other keys have not been
            // written yet.
            throw UnsupportedOperationException(
                CompetitionType::
                class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putLong("competitionId", this.competitionId)
        result.putLong("teamId", this.teamId)
        // If PagerTab implements neither interface, no tab key is written and fromBundle restores
        // Standings.
        if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java)) {
            result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagerTab::class.java)) {
            result.putSerializable("tab", this.tab as Serializable)
        }
        return result
    }

    @Suppress("CHECKSTYLE:MagicNumber")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionComposeFragmentArgs) return false
        if (this.competitionType != other.competitionType) return false
        if (this.competitionId != other.competitionId) return false
        if (this.teamId != other.teamId) return false
        if (this.tab != other.tab) return false
        return true
    }

    @Suppress("CHECKSTYLE:MagicNumber")
    override fun hashCode(): Int {
        // Each step multiplies by 31 in wrapping Int arithmetic; for example, with a
        // competitionType hash of 1, competitionId 5, teamId 7 and tab hash t, the steps give 1,
        // 36, 1123 and then 34813 + t.
        var result = competitionType.hashCode()
        result = 31 * result + competitionId.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + tab.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompetitionComposeFragmentArgs(competitionType=$competitionType, competitionId=$competitionId, " +
            "teamId=$teamId, tab=$tab)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompetitionComposeFragmentArgs {
            // The class loader is set first so the bundle can unmarshal app-defined Parcelable or
            // Serializable values; without it, get may be unable to find CompetitionType's class.
            bundle.classLoader = CompetitionComposeFragmentArgs::class.java.classLoader
            val __competitionType: CompetitionType?
            if (bundle.containsKey("competitionType")) {
                if (Parcelable::class.java.isAssignableFrom(CompetitionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompetitionType::class.java)
                ) {
                    // get returns whatever is stored under the key, so the cast throws
                    // ClassCastException if a value of another type was put there.
                    __competitionType = bundle.get("competitionType") as CompetitionType?
                } else {
                    throw UnsupportedOperationException(
                        CompetitionType::
                        class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__competitionType == null) {
                    throw IllegalArgumentException(
                        "Argument \"competitionType\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"competitionType\" is missing and does not have an android:defaultValue"
                )
            }
            val __competitionId: Long
            if (bundle.containsKey("competitionId")) {
                // getLong is only reached after containsKey, so a missing id throws instead of
                // silently becoming 0.
                __competitionId = bundle.getLong("competitionId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"competitionId\" is missing and does not have an android:defaultValue"
                )
            }
            val __teamId: Long
            if (bundle.containsKey("teamId")) {
                __teamId = bundle.getLong("teamId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"teamId\" is missing and does not have an android:defaultValue"
                )
            }
            val __tab: PagerTab?
            if (bundle.containsKey("tab")) {
                if (Parcelable::class.java.isAssignableFrom(PagerTab::class.java) ||
                    Serializable::class.java.isAssignableFrom(PagerTab::class.java)
                ) {
                    __tab = bundle.get("tab") as PagerTab?
                } else {
                    throw UnsupportedOperationException(
                        PagerTab::
                        class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__tab == null) {
                    throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This is the only optional argument; an explicitly stored null tab still throws
                // above.
                __tab = PagerTab.Standings
            }
            return CompetitionComposeFragmentArgs(__competitionType, __competitionId, __teamId, __tab)
        }
    }
}
