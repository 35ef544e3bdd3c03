/*
 * Returns the same wrapped fragment on every call and creates nothing.
 */
package nl.dorvania.android.ui.standing

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
