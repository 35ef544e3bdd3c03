/*
 * Holds the required federationReferenceId navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "federationReferenceId". Both readers reject a
 * missing or null value with IllegalArgumentException, since no default exists.
 */
package nl.dorvania.android.ui.club.matches

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClubMatchesComposeFragmentArgs(
    val federationReferenceId: String,
) : NavArgs {
    /**
     * It writes under the same key that both readers look up, so toBundle followed by fromBundle
     * gives back an equal instance.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("federationReferenceId", federationReferenceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubMatchesComposeFragmentArgs {
            // The class loader is set before reading, so any class the bundle unparcels is
            // resolved with this class's loader.
            bundle.setClassLoader(ClubMatchesComposeFragmentArgs::class.java.classLoader)
            val __federationReferenceId : String?
            if (bundle.containsKey("federationReferenceId")) {
                __federationReferenceId = bundle.getString("federationReferenceId")
                if (__federationReferenceId == null) {
                    throw IllegalArgumentException("Argument \"federationReferenceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"federationReferenceId\" is missing and does not have an android:defaultValue")
            }
            return ClubMatchesComposeFragmentArgs(__federationReferenceId)
        }

        /**
         * Applies the same presence and non-null checks as fromBundle, but reads from a
         * SavedStateHandle.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClubMatchesComposeFragmentArgs {
            val __federationReferenceId : String?
            if (savedStateHandle.contains("federationReferenceId")) {
                __federationReferenceId = savedStateHandle["federationReferenceId"]
                if (__federationReferenceId == null) {
                    throw IllegalArgumentException("Argument \"federationReferenceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"federationReferenceId\" is missing and does not have an android:defaultValue")
            }
            return ClubMatchesComposeFragmentArgs(__federationReferenceId)
        }
    }
}
