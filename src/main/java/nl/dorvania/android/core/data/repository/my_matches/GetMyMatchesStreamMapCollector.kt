/*
 * Converts each emitted list of partial match entities to PartialMatch models with the
 * repository's matchEntityToUi mapper lifted by forLists.
 */
package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.PartialMatch

internal class GetMyMatchesStreamMapCollector(
    private val collector: FlowCollector<List<PartialMatch>>,
    private val repository: MyMatchRepository,
) : FlowCollector<List<PartialMatchEntity>> {
    /**
     * The whole list is mapped and emitted as one value, so downstream gets one list per upstream
     * emission.
     */
    override suspend fun emit(value: List<PartialMatchEntity>) {
        collector.emit(repository.matchEntityToUi.forLists()("", value))
    }
}
