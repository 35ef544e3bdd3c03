/*
 * Property reference reading PouleViewState.teamId, where descriptor J declares a primitive long
 * getter that is never null.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlin.jvm.internal.PropertyReference1Impl

private object TeamIdProperty : PropertyReference1Impl(
    PouleViewState::class.java,
    "teamId",
    "getTeamId()J",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PouleViewState).teamId
}
