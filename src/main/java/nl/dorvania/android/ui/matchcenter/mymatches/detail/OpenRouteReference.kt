/*
 * Wraps MyMatchDetailFragment.openRoute as a bound two-argument function, so it can be passed
 * where a Function2 of String and LatLng is expected.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to openRoute; the receiver must be a MyMatchDetailFragment, or invoke throws
 * ClassCastException.
 */
private class OpenRouteReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, MyMatchDetailFragment::class.java, "openRoute", "openRoute(Ljava/lang/String;Lcom/google/android/gms/maps/model/LatLng;)V", 0), Function2<String, LatLng, Any?> {
    /**
     * Both arguments go through unchanged and in order, and the call's result is Unit.
     */
    override fun invoke(p1: String, p2: LatLng) {
        (this.receiver as MyMatchDetailFragment).openRoute(p1, p2)
    }
}
