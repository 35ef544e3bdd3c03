/*
 * Shows one indefinite snackbar at a time for a fragment and dismisses it when the fragment's view
 * pauses. It is also a property delegate that returns itself, so a fragment can hold it with by.
 */
package nl.dorvania.android.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import nl.dorvania.android.R
import nl.dorvania.android.core.UiText

class SnackbarManager(
    val fragment: Fragment
) : ReadOnlyProperty<Fragment, SnackbarManager> {

    init {
        // Waits for the fragment's onCreate, then adds an onPause observer to each new view
        // lifecycle, so a view that is recreated also gets the dismiss hook.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { fragmentViewLifecycleOwner ->
                    fragmentViewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onPause(owner: LifecycleOwner) {
                            snackbar?.dismiss()
                            snackbar = null
                        }
                    })
                }
            }
        })
    }

    var snackbar: Snackbar? = null

    private fun createSnackbar(text: UiText): Snackbar {
        // LENGTH_INDEFINITE keeps the snackbar shown until it is dismissed, which is why the show
        // methods and the pause hook dismiss it explicitly; it is anchored above the bottom
        // navigation.
        return Snackbar
            .make(
                fragment.requireActivity().findViewById(R.id.co_root),
                text.asString(fragment.requireContext()),
                Snackbar.LENGTH_INDEFINITE
            )
            .setAnchorView(R.id.bottom_navigation)
    }

    fun showWithAction(text: UiText, action: () -> Unit) {
        // Dismissing first keeps at most one snackbar on screen before the reference is replaced.
        snackbar?.dismiss()
        snackbar = createSnackbar(text)
            .setAction(fragment.getString(R.string.retry)) {
                action()
            }
        snackbar?.show()
    }

    fun show(text: UiText) {
        snackbar?.dismiss()
        snackbar = createSnackbar(text)
        snackbar?.show()
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): SnackbarManager {
        return this
    }
}
