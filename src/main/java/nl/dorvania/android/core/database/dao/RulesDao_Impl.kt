/*
 * Implements RulesDao over a RoomDatabase, storing RuleEntity rows in the rules table keyed by the
 * pair of chapter_id and rule_id. Writes run through performSuspending inside a transaction.
 * upsertRules hands its list to an adapter that inserts each row and updates it instead on a key
 * conflict, and the two delete methods prune rows whose ids are absent from a given list. Reads
 * either suspend for a single row or return a Flow that re-runs the query whenever the rules table
 * changes. Every bind and read stores RuleType by its constant name, using the two private mapping
 * functions.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.RuleEntity
import nl.dorvania.android.core.model.data.RuleType
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class RulesDao_Impl(
  __db: RoomDatabase,
) : RulesDao {
  /**
   * Assigned once in init from the constructor argument; every query and write runs on connections
   * it provides.
   */
  private val __db: RoomDatabase

  /**
   * Used only by upsertRules. It tries the insert adapter first and falls back to the update
   * adapter when the row's key already exists.
   */
  private val __upsertAdapterOfRuleEntity: EntityUpsertAdapter<RuleEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfRuleEntity = EntityUpsertAdapter<RuleEntity>(
          object : EntityInsertAdapter<RuleEntity>() {
            // Columns are bound by position in this order, so the bind below must list them in
            // exactly the same sequence.
            protected override fun createQuery(): String = "INSERT INTO `rules` (`chapter_id`,`rule_id`,`chapter_title`,`rule_title`,`html`,`type`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
              statement.bindLong(1, entity.chapterId)
              statement.bindLong(2, entity.ruleId)
              statement.bindText(3, entity.chapterTitle)
              statement.bindText(4, entity.ruleTitle)
              statement.bindText(5, entity.html)
              // The enum is stored as text, so RuleType.Indoor lands in the column as "Indoor".
              statement.bindText(6, __RuleType_enumToString(entity.type))
            }
          },
          object : EntityDeleteOrUpdateAdapter<RuleEntity>() {
            // The WHERE clause locates the row by the pair chapter_id and rule_id, not by rule_id
            // alone.
            protected override fun createQuery(): String = "UPDATE `rules` SET `chapter_id` = ?,`rule_id` = ?,`chapter_title` = ?,`rule_title` = ?,`html` = ?,`type` = ? WHERE `chapter_id` = ? AND `rule_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: RuleEntity) {
              statement.bindLong(1, entity.chapterId)
              statement.bindLong(2, entity.ruleId)
              statement.bindText(3, entity.chapterTitle)
              statement.bindText(4, entity.ruleTitle)
              statement.bindText(5, entity.html)
              statement.bindText(6, __RuleType_enumToString(entity.type))
              // Positions 7 and 8 repeat the key for the WHERE clause. For chapter 3, rule 12,
              // only the row with chapter_id = 3 and rule_id = 12 is rewritten.
              statement.bindLong(7, entity.chapterId)
              statement.bindLong(8, entity.ruleId)
            }
          }
        )
  }

  /**
   * The arguments false, true mark a write that runs in one transaction, so an error partway
   * through the list leaves none of it applied.
   */
  public override suspend fun upsertRules(entities: List<RuleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRuleEntity.upsert(_connection, entities)
  }

  public override fun getRules(query: String): Flow<List<RuleEntity>> {
    // Each ? is wrapped in % wildcards, so the query "kick" matches any row whose rule_title or
    // html contains "kick". An empty query matches every row, and any % or _ inside the query also
    // acts as a wildcard. Results are sorted by rule_id.
    val _sql: String = """
        |
        |        SELECT * FROM rules 
        |        WHERE (
        |            rule_title LIKE '%' || ? || '%' OR 
        |            html LIKE '%' || ? || '%' 
        |        ) ORDER BY rule_id ASC
        |    
        """.trimMargin()
    // Passing the table name rules makes the block re-run and emit a fresh list after each write
    // to that table; false means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("rules")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same text fills both placeholders: the first for the title test, the second for the
        // html test.
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        // Column positions are looked up by name on each run, and getColumnIndexOrThrow fails if
        // any of them is missing.
        val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
        val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "rule_id")
        val _columnIndexOfChapterTitle: Int = getColumnIndexOrThrow(_stmt, "chapter_title")
        val _columnIndexOfRuleTitle: Int = getColumnIndexOrThrow(_stmt, "rule_title")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "html")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<RuleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RuleEntity
          val _tmpChapterId: Long
          _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
          val _tmpRuleId: Long
          _tmpRuleId = _stmt.getLong(_columnIndexOfRuleId)
          val _tmpChapterTitle: String
          _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle)
          val _tmpRuleTitle: String
          _tmpRuleTitle = _stmt.getText(_columnIndexOfRuleTitle)
          val _tmpHtml: String
          _tmpHtml = _stmt.getText(_columnIndexOfHtml)
          val _tmpType: RuleType
          // A stored type other than "Field" or "Indoor" throws here, and the whole emission fails
          // rather than skipping the row.
          _tmpType = __RuleType_stringToEnum(_stmt.getText(_columnIndexOfType))
          _item = RuleEntity(_tmpChapterId,_tmpRuleId,_tmpChapterTitle,_tmpRuleTitle,_tmpHtml,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getRule(ruleId: Long): RuleEntity? {
    // rule_id alone is not the full key, so several chapters' rows can match. Only the first step
    // is read, the query sets no order that decides which row that is, and no match gives null.
    val _sql: String = "SELECT * FROM rules WHERE rule_id = ?"
    // The arguments true, false make this a read-only call with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, ruleId)
        val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
        val _columnIndexOfRuleId: Int = getColumnIndexOrThrow(_stmt, "rule_id")
        val _columnIndexOfChapterTitle: Int = getColumnIndexOrThrow(_stmt, "chapter_title")
        val _columnIndexOfRuleTitle: Int = getColumnIndexOrThrow(_stmt, "rule_title")
        val _columnIndexOfHtml: Int = getColumnIndexOrThrow(_stmt, "html")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: RuleEntity?
        if (_stmt.step()) {
          val _tmpChapterId: Long
          _tmpChapterId = _stmt.getLong(_columnIndexOfChapterId)
          val _tmpRuleId: Long
          _tmpRuleId = _stmt.getLong(_columnIndexOfRuleId)
          val _tmpChapterTitle: String
          _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle)
          val _tmpRuleTitle: String
          _tmpRuleTitle = _stmt.getText(_columnIndexOfRuleTitle)
          val _tmpHtml: String
          _tmpHtml = _stmt.getText(_columnIndexOfHtml)
          val _tmpType: RuleType
          _tmpType = __RuleType_stringToEnum(_stmt.getText(_columnIndexOfType))
          _result = RuleEntity(_tmpChapterId,_tmpRuleId,_tmpChapterTitle,_tmpRuleTitle,_tmpHtml,_tmpType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteChaptersNotIn(chapterIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // One ? is built per id, so [1, 4] gives NOT IN(?,?). An empty list leaves NOT IN() with no
    // values, which SQLite evaluates as true for every row.
    _stringBuilder.append("DELETE FROM rules WHERE chapter_id NOT IN(")
    val _inputSize: Int = chapterIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order to positions 1 through n, matching the placeholders built
        // above.
        for (_item: Long in chapterIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteRulesNotIn(ruleIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Filters on rule_id alone, so keeping a rule id keeps every row with that id, whatever its
    // chapter.
    _stringBuilder.append("DELETE FROM rules WHERE rule_id NOT IN(")
    val _inputSize: Int = ruleIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ruleIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each constant maps to its exact name. Because the when is exhaustive, a new RuleType constant
   * will not compile until it gets a branch here.
   */
  private fun __RuleType_enumToString(_value: RuleType): String = when (_value) {
    RuleType.Field -> "Field"
    RuleType.Indoor -> "Indoor"
  }

  /**
   * Matching is exact and case-sensitive, so stored text such as "field" throws
   * IllegalArgumentException.
   */
  private fun __RuleType_stringToEnum(_value: String): RuleType = when (_value) {
    "Field" -> RuleType.Field
    "Indoor" -> RuleType.Indoor
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list, since RuleType is converted by this class's own functions.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
