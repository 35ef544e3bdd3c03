/*
 * Bundles a shoot-out's optional action id, type, player and side into one immutable value with
 * data-class equality and copy.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import nl.dorvania.android.core.model.MatchPlayer
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType

data class SubmitDataForDialog(
    val actionId: Long?,
    val shootOutType: ShootOutType,
    val player: MatchPlayer,
    val side: MatchSide,
)
