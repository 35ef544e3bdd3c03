/*
 * Returns a fragment's argument Bundle on demand as a Function0, reading the arguments each time
 * invoke runs rather than capturing them when built.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavArgsBundleProvider(private val thisNavArgs: Fragment) :
    Lambda<Bundle>(0), Function0<Bundle> {
    /**
     * A fragment created without arguments fails here with IllegalStateException.
     */
    override fun invoke(): Bundle {
        val result = thisNavArgs.getArguments()
        if (result == null) throw IllegalStateException("Fragment $thisNavArgs has null arguments")
        return result
    }
}
