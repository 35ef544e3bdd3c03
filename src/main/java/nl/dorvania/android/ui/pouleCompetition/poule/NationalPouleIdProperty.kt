/*
 * Property reference to PouleViewState.pouleId whose descriptor declares a boxed Long getter, so
 * get may return null.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlin.jvm.internal.PropertyReference1Impl

private object NationalPouleIdProperty : PropertyReference1Impl(
    PouleViewState::class.java,
    "pouleId",
    "getPouleId()Ljava/lang/Long;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PouleViewState).pouleId
}
