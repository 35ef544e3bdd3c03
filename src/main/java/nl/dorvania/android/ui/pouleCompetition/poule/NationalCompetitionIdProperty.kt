/*
 * Property reference to PouleViewState.competitionId whose descriptor declares a boxed Long
 * getter, so the value read may be null.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlin.jvm.internal.PropertyReference1Impl

private object NationalCompetitionIdProperty : PropertyReference1Impl(
    PouleViewState::class.java,
    "competitionId",
    "getCompetitionId()Ljava/lang/Long;",
    0
) {
    /**
     * A receiver that is not a PouleViewState makes this cast throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as PouleViewState).competitionId
}
