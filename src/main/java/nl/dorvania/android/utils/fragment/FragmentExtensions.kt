package nl.dorvania.android.utils.fragment

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import nl.dorvania.android.R
import timber.log.Timber

/**
 * Attempt to navigate with [NavController.navigate], guarding against possible
 * crashes with [Fragment.mayNavigate].
 */
fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // The tag check drops a second navigation request made after this fragment has already
    // navigated away, such as a double tap.
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }
}

/**
 * Attempt to navigate with [NavController.navigate], guarding against possible
 * crashes with [Fragment.mayNavigate].
 */
fun Fragment.navigateSafe(
    deepLink: Uri,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // Same guard as the resource id overload, applied before resolving the deep link.
    if (mayNavigate()) {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }
}

/**
 * Attempt to navigate with [NavController.navigate], guarding against possible
 * crashes with [Fragment.mayNavigate].
 */
fun Fragment.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) =
    // First check if the current destination indeed has an action for the current
    // directions. If not, do nothing.
    findNavController().run {
        // NavController.navigate throws when the current destination lacks the action. Without
        // one, nothing happens and the result is null.
        currentDestination?.getAction(directions.actionId)?.let {
            navigate(directions, navOptions)
        }
    }

/**
 * Determine whether it's safe to navigate from the current fragment.
 * The destination id is remembered as a tag on the fragment's view and compared
 * with the current destination of the nav controller.
 */
fun Fragment.mayNavigate(): Boolean {
    val currentDestinationId =
        findNavController().currentDestination?.id
    // The first call stores the current destination id as a tag, so later calls compare against
    // the destination this fragment was shown at.
    val startDestinationId: Any? =
        view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestinationId

    // Example: tagged with A, a first tap moves to B, and a second tap sees B != A and is refused.
    // With no destination and no tag, both sides are null and navigation is allowed.
    return if (currentDestinationId == startDestinationId) {
        view?.setTag(R.id.tag_navigation_destination_id, startDestinationId)
        true
    } else {
        Timber.d("May not navigate: current destination is not the current fragment.")
        false
    }
}
