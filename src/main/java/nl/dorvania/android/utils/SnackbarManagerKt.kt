/*
 * Creates a SnackbarManager for this fragment, for use as a property delegate.
 */
package nl.dorvania.android.utils

import androidx.fragment.app.Fragment

fun Fragment.snackbarManager() = SnackbarManager(this)
