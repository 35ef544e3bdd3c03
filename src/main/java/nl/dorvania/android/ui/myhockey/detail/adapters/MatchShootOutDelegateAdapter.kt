/*
 * Shows a match's shoot-out as one list row by hosting Compose content inside a RecyclerView
 * holder. onCreateViewHolder only creates an empty ComposeView. onBindViewHolder casts the holder
 * and item and passes the Shootout item to bind. bind works out the finished and winner state
 * through ShootOutOutcomeCalculator and then sets the Compose tree. Each bind replaces the view's
 * whole content, so a recycled row shows only the latest item.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutOutcomeCalculator
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables.ShootOut
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables.MatchHeader

class MatchShootOutDelegateAdapter : DelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): ShootOutHolder {
        val composeView = ComposeView(parent.context)
        return ShootOutHolder(composeView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as ShootOutHolder).bind((item as MatchDetailAdapter.DataItem.Shootout))
    }

    inner class ShootOutHolder(private val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        fun bind(item: MatchDetailAdapter.DataItem.Shootout) {
            // A new calculator is built on every bind from the item's match and shoot-outs, and
            // its answers feed the finished and winner parameters below.
            val outcomeCalculator = ShootOutOutcomeCalculator(
                item.match,
                item.shootOuts,
            )

            composeView.setContent {
                AppTheme {
                    ShootOut(
                        modifier = Modifier.padding(16.dp),
                        shootOutFinished = outcomeCalculator.isFinished(),
                        shootOutWinner = outcomeCalculator.getWinner(),
                        shootOuts = item.shootOuts,
                        header = {
                            if (item.shootOuts.isNotEmpty()) {
                                MatchHeader(
                                    match = item.match,
                                    score = mapOf(
                                        MatchSide.Home to item.match.score.home,
                                        MatchSide.Away to item.match.score.away,
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
