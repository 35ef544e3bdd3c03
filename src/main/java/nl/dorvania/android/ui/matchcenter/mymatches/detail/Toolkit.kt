/*
 * Callbacks taking a match side for the score view and a match action to edit.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchSide

interface Toolkit {

    fun onShowScoreView(team: MatchSide)

    fun onEditAction(action: MatchAction)

}
