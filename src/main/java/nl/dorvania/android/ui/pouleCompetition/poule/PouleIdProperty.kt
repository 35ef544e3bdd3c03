/*
 * Property reference reading PouleViewState.pouleId through a cast receiver, where the boxed Long
 * descriptor allows null.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlin.jvm.internal.PropertyReference1Impl

private object PouleIdProperty : PropertyReference1Impl(
    PouleViewState::class.java,
    "pouleId",
    "getPouleId()Ljava/lang/Long;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PouleViewState).pouleId
}
