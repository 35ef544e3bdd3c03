/*
 * Keeps a local rules table in sync with the network and serves it as UI models. Reads go only to
 * the DAO: a query-driven stream mapped on the default dispatcher, and a single-rule lookup on the
 * IO dispatcher. updateRules fetches the full set, upserts it, then prunes chapters and rules
 * absent from that set.
 */
package nl.dorvania.android.core.data.repository.rules

import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.NetworkRulesToEntity
import nl.dorvania.android.core.data.mappers.RuleEntityToUi
import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.database.dao.RulesDao
import nl.dorvania.android.core.model.Rule
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

class RulesRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val network: RetroFitHapiNetwork,
    private val networkRulesToEntity: NetworkRulesToEntity,
    private val ruleEntityToUi: RuleEntityToUi,
    private val rulesDao: RulesDao,
) : RulesRepositoryContract {

    override fun getRulesStream(query: String): Flow<List<Rule>> {
        // distinctUntilChanged skips re-mapping when the DAO re-emits an equal entity list.
        return rulesDao.getRules(query).distinctUntilChanged()
            .map(ruleEntityToUi.forLists())
            .flowOn(defaultDispatcher)
    }

    /**
     * A failed fetch, or any exception thrown while mapping or writing, comes back as a failed
     * Result instead of being thrown; true only after the upsert and both deletes complete.
     */
    override suspend fun updateRules(): Result<Boolean> = withContext(ioDispatcher) {
        val rules = suspendRunCatching { network.getRules() }
        rules.mapCatching { networkRules ->
            val entities = networkRulesToEntity.map(networkRules)
            rulesDao.upsertRules(entities)
            // Drop chapters and rules that are no longer present in the fetched set
            rulesDao.deleteChaptersNotIn(entities.map { it.chapterId }.distinct())
            rulesDao.deleteRulesNotIn(entities.map { it.ruleId }.distinct())
            true
        }
    }

    /**
     * Null when the DAO finds no rule with this id; otherwise the entity is mapped to its UI
     * model.
     */
    override suspend fun getRule(ruleId: Long): Rule? = withContext(ioDispatcher) {
        rulesDao.getRule(ruleId)?.let {
            ruleEntityToUi.map(it)
        }
    }
}
