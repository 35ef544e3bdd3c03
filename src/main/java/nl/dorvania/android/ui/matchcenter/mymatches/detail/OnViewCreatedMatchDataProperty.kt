/*
 * A separate property-reference object for MyMatchViewState.matchData; get returns that field from
 * the receiver as Any?.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import kotlin.jvm.internal.PropertyReference1Impl

private object OnViewCreatedMatchDataProperty : PropertyReference1Impl(MyMatchViewState::class.java, "matchData", "getMatchData()Lnl/dorvania/android/core/model/MyMatch;", 0) {
    override fun get(receiver: Any?): Any? {
        // The receiver must be a MyMatchViewState, or the cast throws ClassCastException.
        return (receiver as MyMatchViewState).matchData
    }
}
