/*
 * Callbacks reporting a panel opening for one match side, then closing.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import nl.dorvania.android.core.model.data.MatchSide

interface ToolkitPanelListener {
    fun onPanelOpened(side: MatchSide)
    fun onPanelClosed()
}
