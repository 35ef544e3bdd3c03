/*
 * Wraps MyMatchDetailFragment.onActionDeleted as a one-argument function bound to a fragment,
 * usable wherever a Function1 taking a MatchAction is expected.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.dorvania.android.core.model.MatchAction

/**
 * Forwards each deleted MatchAction to onActionDeleted on the bound fragment receiver.
 */
private class OnActionDeletedReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MyMatchDetailFragment::class.java, "onActionDeleted", "onActionDeleted(Lnl/dorvania/android/core/model/MatchAction;)V", 0), Function1<MatchAction, Any?> {
    /**
     * The receiver must be a MyMatchDetailFragment, or the cast throws ClassCastException.
     */
    override fun invoke(p1: MatchAction) {
        (this.receiver as MyMatchDetailFragment).onActionDeleted(p1)
    }
}
