/*
 * Rebuilds the club finder pager's navigation arguments from a Bundle, falling back to
 * ClubFinderAction.None when no "action" key is present. An action that is present is read back as
 * Parcelable or Serializable.
 */
package nl.dorvania.android.ui.clubfinder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dorvania.android.core.model.data.ClubFinderAction

data class ClubFinderPagerFragmentArgs(
    val action: ClubFinderAction = ClubFinderAction.None
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubFinderPagerFragmentArgs {
            // The bundle must use this class's loader so that a Parcelable or Serializable
            // ClubFinderAction can be instantiated when its value is read.
            bundle.classLoader = ClubFinderPagerFragmentArgs::class.java.classLoader
            val __action : ClubFinderAction?
            if (bundle.containsKey("action")) {
                // The check is on the type, not the value, so for ClubFinderAction it either
                // always passes or always throws; a present key holding null throws instead of
                // defaulting.
                if (Parcelable::class.java.isAssignableFrom(ClubFinderAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(ClubFinderAction::class.java)) {
                    __action = bundle.get("action") as ClubFinderAction?
                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ClubFinderAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives the same default as the constructor.
                __action = ClubFinderAction.None
            }
            return ClubFinderPagerFragmentArgs(__action)
        }
    }
}
