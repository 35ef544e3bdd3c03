/*
 * One card event in a match, with its side, optional player, time penalty, foul and minutes; the
 * card defaults to GREEN.
 */
package nl.dorvania.android.views

import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchPerson
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.ui.matchcenter.mymatches.detail.TimePenalty

data class CardModel(
    val id: Long? = null,
    val match: Match,
    val side: MatchSide,
    val timePenalty: TimePenalty? = null,
    val player: MatchPerson? = null,
    val card: CardType = CardType.GREEN,
    val foul: Foul? = null,
    val minute: Int? = null,
    val minuteAt: Int? = null,
)
