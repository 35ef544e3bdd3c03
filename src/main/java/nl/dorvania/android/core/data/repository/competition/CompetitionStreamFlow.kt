/*
 * Wraps an upstream flow of poule data entities so that collectors receive mapped UI models;
 * CompetitionStreamCollector does the mapping for each value.
 */
package nl.dorvania.android.core.data.repository.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.data.mappers.CombinedPouleDataEntityToUi
import nl.dorvania.android.core.database.model.CombinedPouleDataEntity
import nl.dorvania.android.core.model.CombinedPouleData

class CompetitionStreamFlow(
        private val upstream: Flow<CombinedPouleDataEntity>,
        private val mapper: CombinedPouleDataEntityToUi
) : Flow<CombinedPouleData> {

    /**
     * Nothing runs until collect is called, and each call starts a fresh upstream collection with
     * its own adapter.
     */
    override suspend fun collect(collector: FlowCollector<CombinedPouleData>) =
        upstream.collect(CompetitionStreamCollector(collector, mapper))
}
