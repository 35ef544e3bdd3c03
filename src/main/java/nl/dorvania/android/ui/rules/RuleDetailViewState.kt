/*
 * Holds the id to load and the rule, which stays null until it is fetched.
 */
package nl.dorvania.android.ui.rules

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.model.Rule

data class RuleDetailViewState(
    val ruleId: Long,
    val rule: Rule? = null
) : MavericksState
