/*
 * Collects score view options and stores each value in the view model's state through updateState,
 * replacing only the scoreViewOptions field of the copied state.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import kotlinx.coroutines.flow.FlowCollector
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions

class ScoreViewOptionsCollector(private val viewModel: PouleViewModel) : FlowCollector<ScoreViewOptions> {
    override suspend fun emit(value: ScoreViewOptions) {
        viewModel.updateState { state ->
            state.copy(scoreViewOptions = value)
        }
    }

}
