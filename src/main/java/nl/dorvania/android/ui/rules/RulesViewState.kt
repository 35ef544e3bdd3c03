/*
 * Holds the rules screen's state: rules grouped by type, the current search query, and the loading
 * or error status.
 */
package nl.dorvania.android.ui.rules

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.Rule
import nl.dorvania.android.core.model.data.RuleType

data class RulesViewState(
    val rules: Map<RuleType, List<Rule>> = emptyMap(),
    val query: String = "",
    val uiState: UiState = UiState.Idle
) : MavericksState
