/*
 * Lets a downstream collector of MyMatch receive database entities by converting each entity with
 * the given mapper before passing it on.
 */
package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.MatchEntityToMyMatchUi
import nl.dorvania.android.core.database.model.MatchWithVideosAndActionsEntity
import nl.dorvania.android.core.model.MyMatch

internal class GetMyMatchStreamCollector(
    private val collector: FlowCollector<MyMatch>,
    private val ui: MatchEntityToMyMatchUi,
) : FlowCollector<MatchWithVideosAndActionsEntity> {
    /**
     * Each upstream entity produces exactly one emitted MyMatch, in arrival order.
     */
    override suspend fun emit(value: MatchWithVideosAndActionsEntity) {
        collector.emit(ui.map(value))
    }
}
