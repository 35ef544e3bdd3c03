/*
 * Property reference to PouleViewState.teamId whose get casts the receiver to PouleViewState and
 * reads teamId.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlin.jvm.internal.PropertyReference1Impl

private object InternationalTeamIdProperty : PropertyReference1Impl(
    PouleViewState::class.java,
    "teamId",
    "getTeamId()J",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PouleViewState).teamId
}
