/*
 * Maps rows of the `competitions` table to and from CompetitionEntity, writing through two upsert
 * adapters and reading by rebuilding each entity column by column. Each write tries the INSERT
 * first and, on a key conflict, runs the UPDATE that finds the row by id and competition_type. One
 * adapter writes all ten columns and the other leaves out sort. Both enum columns are stored as
 * their constant names through the private enumToString and stringToEnum pairs, and
 * next_match_date goes through the shared OffsetDateTimeConverter in both directions.
 * getCompetitions and getCompetition return Flows that rerun on table changes, while
 * getAllCompetitions and deleteNotIn run once inside performSuspending.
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

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.model.CompetitionEntity
import nl.dorvania.android.core.database.model.CompetitionEntityNoSort
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.Gender

import org.threeten.bp.OffsetDateTime

/**
 * Implementation of CompetitionDao: every method reaches the database through performSuspending or
 * createFlow on __db and closes its prepared statement in a finally block, so a read that throws
 * midway still releases the statement.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CompetitionDao_Impl(
  __db: RoomDatabase,
) : CompetitionDao {
  /**
   * Database that every read, write and flow goes through; assigned once in init from the
   * constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Used by all four bind methods and all three readers to turn nextMatchDate into its stored text
   * and back; it is built here instead of being passed in, and getRequiredConverters accordingly
   * returns an empty list.
   */
  private val __offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  /**
   * Writes full CompetitionEntity rows including sort; used only by upsertCompetitions.
   */
  private val __upsertAdapterOfCompetitionEntity: EntityUpsertAdapter<CompetitionEntity>

  /**
   * Writes CompetitionEntityNoSort values into the same competitions table; on the update path an
   * existing row keeps the sort it already had.
   */
  private val __upsertAdapterOfCompetitionEntityNoSortAsCompetitionEntity:
      EntityUpsertAdapter<CompetitionEntityNoSort>
  init {
    this.__db = __db
    // EntityUpsertAdapter runs the insert adapter first and, if that hits a unique-key conflict,
    // runs the update adapter for the same entity, so both bind methods must agree with their SQL
    // on column order.
    this.__upsertAdapterOfCompetitionEntity = EntityUpsertAdapter<CompetitionEntity>(object :
        EntityInsertAdapter<CompetitionEntity>() {
      // Ten placeholders bound 1 to 10 in the listed column order; a new column has to be added
      // here, in bind, and in every reader below.
      protected override fun createQuery(): String = "INSERT INTO `competitions` (`id`,`competition_type`,`name`,`short_name`,`next_match_date`,`gender`,`amount_live_games`,`class_name`,`logo`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Non-null fields are bound directly; the nullable ones (converted nextMatchDate, className,
      // logo) need an explicit bindNull because bindText takes a non-null String.
      protected override fun bind(statement: SQLiteStatement, entity: CompetitionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __CompetitionType_enumToString(entity.competitionType))
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.shortName)
        val _tmpNextMatchDate: String? =
            __offsetDateTimeConverter.fromOffsetDateTime(entity.nextMatchDate)
        if (_tmpNextMatchDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNextMatchDate)
        }
        statement.bindText(6, __Gender_enumToString(entity.gender))
        // amountLiveGames and sort are Ints widened for bindLong; the readers narrow them back
        // with toInt.
        statement.bindLong(7, entity.amountLiveGames.toLong())
        val _tmpClassName: String? = entity.className
        if (_tmpClassName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpClassName)
        }
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogo)
        }
        statement.bindLong(10, entity.sort.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<CompetitionEntity>() {
      // Rewrites every column, including id and competition_type, and finds the row by those same
      // two values, so the identifying columns are set to what they already hold.
      protected override fun createQuery(): String = "UPDATE `competitions` SET `id` = ?,`competition_type` = ?,`name` = ?,`short_name` = ?,`next_match_date` = ?,`gender` = ?,`amount_live_games` = ?,`class_name` = ?,`logo` = ?,`sort` = ? WHERE `id` = ? AND `competition_type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CompetitionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __CompetitionType_enumToString(entity.competitionType))
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.shortName)
        val _tmpNextMatchDate: String? =
            __offsetDateTimeConverter.fromOffsetDateTime(entity.nextMatchDate)
        if (_tmpNextMatchDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNextMatchDate)
        }
        statement.bindText(6, __Gender_enumToString(entity.gender))
        statement.bindLong(7, entity.amountLiveGames.toLong())
        val _tmpClassName: String? = entity.className
        if (_tmpClassName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpClassName)
        }
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogo)
        }
        statement.bindLong(10, entity.sort.toLong())
        // Slots 11 and 12 repeat the key for the WHERE clause; for an entity with id 7 of type
        // National, slots 1, 2, 11 and 12 hold 7, "National", 7, "National".
        statement.bindLong(11, entity.id)
        statement.bindText(12, __CompetitionType_enumToString(entity.competitionType))
      }
    })
    // Upserts into the same table without writing the sort column
    this.__upsertAdapterOfCompetitionEntityNoSortAsCompetitionEntity =
        EntityUpsertAdapter<CompetitionEntityNoSort>(object :
        EntityInsertAdapter<CompetitionEntityNoSort>() {
      // Nine columns with sort left out, so a newly inserted row gets whatever the table supplies
      // for sort when it is omitted.
      protected override fun createQuery(): String = "INSERT INTO `competitions` (`id`,`competition_type`,`name`,`short_name`,`next_match_date`,`gender`,`amount_live_games`,`class_name`,`logo`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CompetitionEntityNoSort) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __CompetitionType_enumToString(entity.competitionType))
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.shortName)
        val _tmpNextMatchDate: String? =
            __offsetDateTimeConverter.fromOffsetDateTime(entity.nextMatchDate)
        if (_tmpNextMatchDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNextMatchDate)
        }
        statement.bindText(6, __Gender_enumToString(entity.gender))
        statement.bindLong(7, entity.amountLiveGames.toLong())
        val _tmpClassName: String? = entity.className
        if (_tmpClassName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpClassName)
        }
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogo)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CompetitionEntityNoSort>() {
      // Same as the full update without sort, so the key parameters move to slots 10 and 11.
      protected override fun createQuery(): String = "UPDATE `competitions` SET `id` = ?,`competition_type` = ?,`name` = ?,`short_name` = ?,`next_match_date` = ?,`gender` = ?,`amount_live_games` = ?,`class_name` = ?,`logo` = ? WHERE `id` = ? AND `competition_type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CompetitionEntityNoSort) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, __CompetitionType_enumToString(entity.competitionType))
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.shortName)
        val _tmpNextMatchDate: String? =
            __offsetDateTimeConverter.fromOffsetDateTime(entity.nextMatchDate)
        if (_tmpNextMatchDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNextMatchDate)
        }
        statement.bindText(6, __Gender_enumToString(entity.gender))
        statement.bindLong(7, entity.amountLiveGames.toLong())
        val _tmpClassName: String? = entity.className
        if (_tmpClassName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpClassName)
        }
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogo)
        }
        statement.bindLong(10, entity.id)
        statement.bindText(11, __CompetitionType_enumToString(entity.competitionType))
      }
    })
  }

  /**
   * Runs on a writable connection inside a transaction, so if one entity fails, the rows already
   * upserted in this call are rolled back.
   */
  public override suspend fun upsertCompetitions(list: List<CompetitionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCompetitionEntity.upsert(_connection, list)
  }

  /**
   * Same transaction handling as upsertCompetitions; existing rows keep their sort and only the
   * other nine columns are overwritten.
   */
  public override suspend fun upsertCompetitionsWithoutSort(list: List<CompetitionEntityNoSort>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCompetitionEntityNoSortAsCompetitionEntity.upsert(_connection, list)
  }

  public override fun getCompetitions(query: String): Flow<List<CompetitionEntity>> {
    // The bound text is wrapped in % on both sides, so it matches names containing it anywhere,
    // case-insensitively for ASCII; % or _ inside query still act as wildcards. Ordering by the
    // competition_type text puts "International" rows before "National" ones, each group in
    // ascending sort.
    val _sql: String =
        "SELECT * FROM competitions WHERE name LIKE '%' || ? || '%' ORDER BY competition_type, sort ASC"
    // createFlow runs this block when collected and again whenever a write invalidates the
    // competitions table, emitting a fresh list each time.
    return createFlow(__db, false, arrayOf("competitions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if
        // SELECT * no longer returns one of these columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfNextMatchDate: Int = getColumnIndexOrThrow(_stmt, "next_match_date")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfAmountLiveGames: Int = getColumnIndexOrThrow(_stmt, "amount_live_games")
        val _columnIndexOfClassName: Int = getColumnIndexOrThrow(_stmt, "class_name")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<CompetitionEntity> = mutableListOf()
        // Each step advances one row and the loop ends when step returns false, so no match gives
        // an empty list, not null.
        while (_stmt.step()) {
          val _item: CompetitionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCompetitionType: CompetitionType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCompetitionType)
          // Any stored text other than the two enum names throws IllegalArgumentException, which
          // fails the whole query instead of skipping the row.
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          // isNull is checked first because the column may hold NULL; in that case the converter
          // is handed null.
          val _tmpNextMatchDate: OffsetDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextMatchDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextMatchDate)
          }
          _tmpNextMatchDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_1)
          val _tmpGender: Gender
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfGender)
          _tmpGender = __Gender_stringToEnum(_tmp_2)
          val _tmpAmountLiveGames: Int
          // toInt keeps the low 32 bits, so a value bound from an Int comes back unchanged.
          _tmpAmountLiveGames = _stmt.getLong(_columnIndexOfAmountLiveGames).toInt()
          val _tmpClassName: String?
          if (_stmt.isNull(_columnIndexOfClassName)) {
            _tmpClassName = null
          } else {
            _tmpClassName = _stmt.getText(_columnIndexOfClassName)
          }
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item =
              CompetitionEntity(_tmpId,_tmpCompetitionType,_tmpName,_tmpShortName,_tmpNextMatchDate,_tmpGender,_tmpAmountLiveGames,_tmpClassName,_tmpLogo,_tmpSort)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the single row for the (id, competitionType) pair, or null when none exists; the query
   * reruns after any write to competitions, including writes to other rows.
   */
  public override fun getCompetition(id: Long, competitionType: CompetitionType):
      Flow<CompetitionEntity?> {
    val _sql: String = "SELECT * FROM competitions WHERE id = ? AND competition_type = ?"
    return createFlow(__db, false, arrayOf("competitions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _argIndex = 2
        // The type is bound as its name, the same text the adapters write, so it compares equal to
        // the stored competition_type.
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(competitionType))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfNextMatchDate: Int = getColumnIndexOrThrow(_stmt, "next_match_date")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfAmountLiveGames: Int = getColumnIndexOrThrow(_stmt, "amount_live_games")
        val _columnIndexOfClassName: Int = getColumnIndexOrThrow(_stmt, "class_name")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: CompetitionEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCompetitionType: CompetitionType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpNextMatchDate: OffsetDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextMatchDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextMatchDate)
          }
          _tmpNextMatchDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_1)
          val _tmpGender: Gender
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfGender)
          _tmpGender = __Gender_stringToEnum(_tmp_2)
          val _tmpAmountLiveGames: Int
          _tmpAmountLiveGames = _stmt.getLong(_columnIndexOfAmountLiveGames).toInt()
          val _tmpClassName: String?
          if (_stmt.isNull(_columnIndexOfClassName)) {
            _tmpClassName = null
          } else {
            _tmpClassName = _stmt.getText(_columnIndexOfClassName)
          }
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _result =
              CompetitionEntity(_tmpId,_tmpCompetitionType,_tmpName,_tmpShortName,_tmpNextMatchDate,_tmpGender,_tmpAmountLiveGames,_tmpClassName,_tmpLogo,_tmpSort)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built at call time with one placeholder per id, so the SQL text depends on the
   * list size; an empty list gives IN (), which SQLite accepts and which matches nothing.
   */
  public override suspend fun getAllCompetitions(competitionIds: List<Long>):
      List<CompetitionEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM competitions WHERE id IN (")
    val _inputSize: Int = competitionIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Runs once on a read-only connection without a transaction. Rows come back in SQLite's order,
    // not the order of competitionIds, and every row whose id matches is returned whatever its
    // competition_type.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids to slots 1 to n in list order, one for each placeholder appended above.
        for (_item: Long in competitionIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfNextMatchDate: Int = getColumnIndexOrThrow(_stmt, "next_match_date")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfAmountLiveGames: Int = getColumnIndexOrThrow(_stmt, "amount_live_games")
        val _columnIndexOfClassName: Int = getColumnIndexOrThrow(_stmt, "class_name")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<CompetitionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: CompetitionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCompetitionType: CompetitionType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCompetitionType)
          _tmpCompetitionType = __CompetitionType_stringToEnum(_tmp)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpNextMatchDate: OffsetDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNextMatchDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNextMatchDate)
          }
          _tmpNextMatchDate = __offsetDateTimeConverter.toOffsetDateTime(_tmp_1)
          val _tmpGender: Gender
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfGender)
          _tmpGender = __Gender_stringToEnum(_tmp_2)
          val _tmpAmountLiveGames: Int
          _tmpAmountLiveGames = _stmt.getLong(_columnIndexOfAmountLiveGames).toInt()
          val _tmpClassName: String?
          if (_stmt.isNull(_columnIndexOfClassName)) {
            _tmpClassName = null
          } else {
            _tmpClassName = _stmt.getText(_columnIndexOfClassName)
          }
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item_1 =
              CompetitionEntity(_tmpId,_tmpCompetitionType,_tmpName,_tmpShortName,_tmpNextMatchDate,_tmpGender,_tmpAmountLiveGames,_tmpClassName,_tmpLogo,_tmpSort)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows of the given type whose id is not in list; rows of the other type are left alone.
   * For list [5, 9] and National the SQL ends in NOT IN (?,?) AND competition_type = ?, with 5, 9
   * and "National" in slots 1 to 3. An empty list gives NOT IN (), which holds for every row, so
   * all rows of that type are removed.
   */
  public override suspend fun deleteNotIn(type: CompetitionType, list: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM competitions WHERE id NOT IN (")
    val _inputSize: Int = list.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND competition_type = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in list) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The type slot always follows the n id slots, so it is set to 1 + list size instead of
        // relying on where the loop left _argIndex.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, __CompetitionType_enumToString(type))
        // A single step executes the DELETE, and the enclosing transaction commits once the block
        // returns.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores each constant as its exact name; because the when is exhaustive, a new CompetitionType
   * constant will not compile until it gets a string here.
   */
  private fun __CompetitionType_enumToString(_value: CompetitionType): String = when (_value) {
    CompetitionType.National -> "National"
    CompetitionType.International -> "International"
  }

  private fun __Gender_enumToString(_value: Gender): String = when (_value) {
    Gender.Men -> "Men"
    Gender.Women -> "Women"
    Gender.Mixed -> "Mixed"
    Gender.Unknown -> "Unknown"
  }

  /**
   * Inverse of __CompetitionType_enumToString; the match is exact and case-sensitive, so
   * "national" throws.
   */
  private fun __CompetitionType_stringToEnum(_value: String): CompetitionType = when (_value) {
    "National" -> CompetitionType.National
    "International" -> CompetitionType.International
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Same contract for Gender: all four names map back, and any other text throws during the read
   * that meets it.
   */
  private fun __Gender_stringToEnum(_value: String): Gender = when (_value) {
    "Men" -> Gender.Men
    "Women" -> Gender.Women
    "Mixed" -> Gender.Mixed
    "Unknown" -> Gender.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Lists no type converters to supply from outside, since __offsetDateTimeConverter is
   * constructed inside this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
