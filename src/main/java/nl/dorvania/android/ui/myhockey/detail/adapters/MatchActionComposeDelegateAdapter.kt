/*
 * Displays match-action rows of a RecyclerView through Compose. Each holder owns one ComposeView,
 * and binding resets its content to the action from the row's data item. The item's period and
 * ordering fields go straight to the composable.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter
import nl.dorvania.android.ui.myhockey.detail.composables.MatchAction

/**
 * Shows an action row with the [MatchAction] composable. A null callback leaves the row without
 * taps.
 */
class MatchActionComposeDelegateAdapter(
    private val onActionClick: ((MatchAction) -> Unit)?
) : DelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): MatchActionComposeViewHolder {
        return MatchActionComposeViewHolder(ComposeView(parent.context))
    }

    /**
     * Both casts throw if given another holder or item type, so only Action items may be routed to
     * this delegate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as MatchActionComposeViewHolder).bind(item as MatchDetailAdapter.DataItem.Action)
    }

    /**
     * Declared inner, so each row reaches the adapter's onActionClick.
     */
    inner class MatchActionComposeViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        fun bind(data: MatchDetailAdapter.DataItem.Action) {
            // Replaces any earlier content, so a recycled holder shows only the newly bound
            // action.
            composeView.setContent {
                // Each row is its own composition, so it sets the app theme itself.
                AppTheme {
                    // A reversed list is a running match, newest first. With shoot-outs, the End
                    // closes the last period rather than the match.
                    MatchAction(
                        action = data.action,
                        periodsInGame = data.numPeriods,
                        periodNumber = data.currentPeriod,
                        isCurrent = data.listReversed,
                        isPeriodEnd = data.hasShootOuts,
                        onClick = onActionClick
                    )
                }
            }
        }
    }
}
