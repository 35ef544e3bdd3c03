/*
 * Wraps openDwf on a bound MyMatchDetailFragment as a Function1 of String.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to openDwf; arity 1 matches its single String parameter.
 */
private class OpenDwfReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MyMatchDetailFragment::class.java, "openDwf", "openDwf(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    /**
     * The string goes through unchanged; a receiver of another type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: String) {
        (this.receiver as MyMatchDetailFragment).openDwf(p1)
    }
}
