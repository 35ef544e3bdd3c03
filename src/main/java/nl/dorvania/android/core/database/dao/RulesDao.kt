package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.RuleEntity

/**
 * DAO for [RuleEntity] access.
 */
@Dao
interface RulesDao {

    /**
     * Get rules for specific ruleset key as a Flow.
     *
     * @param key The ruleset key.
     * @return The list of [RuleEntity] as a Flow.
     */
    @Query(
        value = """
        SELECT * FROM rules
        WHERE `key` = :key
        ORDER BY chapter_id,`order`""",
    )
    /**
     * `key` and `order` are backtick-quoted because both are SQL keywords. Rules come back grouped
     * by chapter and ordered within each chapter.
     */
    fun getRules(key: String): Flow<List<RuleEntity>>

    /**
     * Get rule.
     *
     * @param id The rule id.
     * @return The rule.
     */
    @Query(
        value = """
        SELECT * FROM rules
        WHERE id = :id
        LIMIT 1""",
    )
    suspend fun getRule(id: Long): RuleEntity?

    /**
     * Upsert rules.
     *
     * @param rules the rules
     */
    @Upsert
    suspend fun upsertRules(rules: List<RuleEntity>)

    /**
     * Deletes across every ruleset key, not one. An empty ids list removes all rules, because
     * SQLite treats NOT IN () as true.
     */
    @Query(
        """
            DELETE FROM rules
            WHERE id NOT IN (:ids)
        """,
    )
    suspend fun deleteRulesNotIn(ids: List<Long>)

    /**
     * Delete chapters from rules not in [ids].
     */
    @Query(
        """
            DELETE FROM rules
            WHERE chapter_id NOT IN (:ids)
        """,
    )
    suspend fun deleteChaptersNotIn(ids: List<Long>)
}
