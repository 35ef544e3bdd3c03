/*
 * Maps each competition detail to CombinedPouleData with the given
 * NationalCompetitionDetailEntityToUi mapper and emits the result downstream.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.FlowCollector

import nl.dorvania.android.core.data.mappers.NationalCompetitionDetailEntityToUi
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.model.CombinedPouleData

class CompetitionDetailUiCollector(
    private val collector: FlowCollector<CombinedPouleData>,
    private val ui: NationalCompetitionDetailEntityToUi
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Upstream values are typed Any?, so anything that is not a
        // NationalCompetitionDetailEntity throws ClassCastException here.
        val detail = value as NationalCompetitionDetailEntity
        collector.emit(ui.map(detail))
    }
}
