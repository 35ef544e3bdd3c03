/*
 * Declares the rules data operations: a query-filtered stream, a Result-returning refresh and a
 * nullable single-rule lookup.
 */
package nl.dorvania.android.core.data.repository.rules

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.Rule

interface RulesRepositoryContract {

    fun getRulesStream(query: String): Flow<List<Rule>>

    suspend fun updateRules(): Result<Boolean>

    suspend fun getRule(ruleId: Long): Rule?
}
