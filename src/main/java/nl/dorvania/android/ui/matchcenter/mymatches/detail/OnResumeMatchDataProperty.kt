/*
 * Lets code that takes a property reference read matchData from a MyMatchViewState; get returns
 * the field straight from the receiver, typed as Any?.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to MyMatchViewState.matchData; get throws ClassCastException for other
 * receivers.
 */
private object OnResumeMatchDataProperty : PropertyReference1Impl(MyMatchViewState::class.java, "matchData", "getMatchData()Lnl/dorvania/android/core/model/MyMatch;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MyMatchViewState).matchData
    }
}
