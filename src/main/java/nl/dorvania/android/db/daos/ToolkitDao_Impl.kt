/*
 * Implements ToolkitDao on a RoomDatabase. The constructor builds three statement adapters once:
 * two INSERT OR REPLACE inserts and one UPDATE OR ABORT. Each adapter binds entity fields by
 * 1-based position in the same order as its column list. The suspend writes run an adapter inside
 * performSuspending as a write in a transaction. getLastGame returns a Flow built with createFlow
 * that re-runs whenever toolkit_game or toolkit_cards changes. It reads the game row first and
 * then loads that game's cards with a second IN query through the private fetch helper.
 */
package nl.dorvania.android.db.daos

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.db.entities.ToolkitGame
import nl.dorvania.android.db.entities.ToolkitGameAndCards
import nl.dorvania.android.db.entities.ToolkitGameCard

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION",
    "KOTLIN_WARNING", "REDUNDANT_CAST"])
public class ToolkitDao_Impl(
    __db: RoomDatabase,
) : ToolkitDao {
    private val __db: RoomDatabase

    /**
     * Keeping one adapter per statement lets the SQL string and bind logic be built once in init
     * and shared by all calls.
     */
    private val __insertAdapterOfToolkitGame: EntityInsertAdapter<ToolkitGame>

    private val __insertAdapterOfToolkitGameCard: EntityInsertAdapter<ToolkitGameCard>

    private val __updateAdapterOfToolkitGame: EntityDeleteOrUpdateAdapter<ToolkitGame>

    init {
        this.__db = __db
        this.__insertAdapterOfToolkitGame = object : EntityInsertAdapter<ToolkitGame>() {
            // nullif(?, 0) turns an id of 0 into NULL, so a new game with id 0 gets its _id from
            // the table. A nonzero id such as 7 overwrites the existing row 7 because of OR
            // REPLACE.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `toolkit_game` (`_id`,`start_date`,`home_team`,`visitor_team`,`homeTeam`,`awayTeam`,`homeTeamLogo`,`awayTeamLogo`,`home_goals`,`visitor_goals`,`time_half`,`time_started_with_game`,`time_paused`,`num_half`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binding positions must follow the column list in createQuery exactly; moving a
            // column without moving its bind call stores values in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: ToolkitGame) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.date)
                statement.bindLong(3, entity.homeTeamId)
                statement.bindLong(4, entity.visitorTeamId)
                statement.bindText(5, entity.homeTeamName)
                statement.bindText(6, entity.awayTeamName)
                statement.bindText(7, entity.homeTeamLogo)
                statement.bindText(8, entity.awayTeamLogo)
                statement.bindLong(9, entity.homeGoals.toLong())
                statement.bindLong(10, entity.visitorGoals.toLong())
                statement.bindLong(11, entity.timeHalf)
                statement.bindLong(12, entity.timeStarted)
                statement.bindLong(13, entity.timePaused)
                statement.bindLong(14, entity.numHalf.toLong())
                statement.bindLong(15, entity.state.toLong())
            }
        }
        this.__insertAdapterOfToolkitGameCard = object : EntityInsertAdapter<ToolkitGameCard>() {
            // Same id-0 rule as the game insert: a card with id 0 is stored with a NULL _id and
            // gets a key from the table.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `toolkit_cards` (`_id`,`game_id`,`card_type`,`time_issued`,`name`,`reason`,`side`,`time_penalty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ToolkitGameCard) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.gameId)
                statement.bindText(3, entity.cardType)
                statement.bindLong(4, entity.time.toLong())
                statement.bindText(5, entity.name)
                statement.bindText(6, entity.reason)
                statement.bindLong(7, entity.side.toLong())
                statement.bindLong(8, entity.timePenalty.toLong())
            }
        }
        this.__updateAdapterOfToolkitGame = object : EntityDeleteOrUpdateAdapter<ToolkitGame>() {
            // With OR ABORT, a constraint failure aborts this statement and throws. When no row
            // has the id, nothing changes and no error is raised.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `toolkit_game` SET `_id` = ?,`start_date` = ?,`home_team` = ?,`visitor_team` = ?,`homeTeam` = ?,`awayTeam` = ?,`homeTeamLogo` = ?,`awayTeamLogo` = ?,`home_goals` = ?,`visitor_goals` = ?,`time_half` = ?,`time_started_with_game` = ?,`time_paused` = ?,`num_half` = ?,`state` = ? WHERE `_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ToolkitGame) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.date)
                statement.bindLong(3, entity.homeTeamId)
                statement.bindLong(4, entity.visitorTeamId)
                statement.bindText(5, entity.homeTeamName)
                statement.bindText(6, entity.awayTeamName)
                statement.bindText(7, entity.homeTeamLogo)
                statement.bindText(8, entity.awayTeamLogo)
                statement.bindLong(9, entity.homeGoals.toLong())
                statement.bindLong(10, entity.visitorGoals.toLong())
                statement.bindLong(11, entity.timeHalf)
                statement.bindLong(12, entity.timeStarted)
                statement.bindLong(13, entity.timePaused)
                statement.bindLong(14, entity.numHalf.toLong())
                statement.bindLong(15, entity.state.toLong())
                // The 16th placeholder is the WHERE key, so entity.id is bound twice: once to
                // rewrite _id with the same value and once to find the row.
                statement.bindLong(16, entity.id)
            }
        }
    }

    /**
     * performSuspending(__db, false, true) runs the insert as a write, not read-only, inside a
     * transaction on a connection from __db.
     */
    public override suspend fun insertGame(game: ToolkitGame): Unit = performSuspending(__db, false,
            true) { _connection ->
        __insertAdapterOfToolkitGame.insert(_connection, game)
    }

    public override suspend fun addCard(gameCard: ToolkitGameCard): Unit = performSuspending(__db,
            false, true) { _connection ->
        __insertAdapterOfToolkitGameCard.insert(_connection, gameCard)
    }

    /**
     * The row count from handle is discarded; an id with no matching row leaves the table
     * unchanged.
     */
    public override suspend fun updateGame(game: ToolkitGame): Unit = performSuspending(__db, false,
            true) { _connection ->
        __updateAdapterOfToolkitGame.handle(_connection, game)
    }

    public override fun getLastGame(): Flow<ToolkitGameAndCards?> {
        val _sql: String = "SELECT * FROM toolkit_game ORDER BY _id DESC LIMIT 0,1"
        // createFlow re-runs this block inside a transaction each time toolkit_cards or
        // toolkit_game is invalidated, so adding a card re-emits the same game with its new card
        // list.
        return createFlow(__db, true, arrayOf("toolkit_cards", "toolkit_game")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // getColumnIndexOrThrow throws if a column is missing from the result, so a
                // renamed column fails at read time instead of being read from the wrong index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
                val _columnIndexOfHomeTeamId: Int = getColumnIndexOrThrow(_stmt, "home_team")
                val _columnIndexOfVisitorTeamId: Int = getColumnIndexOrThrow(_stmt, "visitor_team")
                val _columnIndexOfHomeTeamName: Int = getColumnIndexOrThrow(_stmt, "homeTeam")
                val _columnIndexOfAwayTeamName: Int = getColumnIndexOrThrow(_stmt, "awayTeam")
                val _columnIndexOfHomeTeamLogo: Int = getColumnIndexOrThrow(_stmt, "homeTeamLogo")
                val _columnIndexOfAwayTeamLogo: Int = getColumnIndexOrThrow(_stmt, "awayTeamLogo")
                val _columnIndexOfHomeGoals: Int = getColumnIndexOrThrow(_stmt, "home_goals")
                val _columnIndexOfVisitorGoals: Int = getColumnIndexOrThrow(_stmt, "visitor_goals")
                val _columnIndexOfTimeHalf: Int = getColumnIndexOrThrow(_stmt, "time_half")
                val _columnIndexOfTimeStarted: Int = getColumnIndexOrThrow(_stmt,
                        "time_started_with_game")
                val _columnIndexOfTimePaused: Int = getColumnIndexOrThrow(_stmt, "time_paused")
                val _columnIndexOfNumHalf: Int = getColumnIndexOrThrow(_stmt, "num_half")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _collectionCards: LongSparseArray<MutableList<ToolkitGameCard>> =
                        LongSparseArray<MutableList<ToolkitGameCard>>()
                // First pass: each game _id becomes a key with an empty card list; with LIMIT 1
                // there is at most one key. The relation fetch needs all keys before any game
                // object is built.
                while (_stmt.step()) {
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionCards.containsKey(_tmpKey)) {
                        _collectionCards.put(_tmpKey, mutableListOf<ToolkitGameCard>())
                    }
                }
                // reset rewinds the statement so the same result rows can be stepped again to
                // build the result.
                _stmt.reset()
                // Fills each key's list with its cards; with no rows the map is empty and the
                // helper returns at once.
                __fetchRelationshiptoolkitCardsAsnlHockeyAndroidDbEntitiesToolkitGameCard(_connection,
                        _collectionCards)
                val _result: ToolkitGameAndCards?
                if (_stmt.step()) {
                    val _tmpGame: ToolkitGame
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpDate: String
                    _tmpDate = _stmt.getText(_columnIndexOfDate)
                    val _tmpHomeTeamId: Long
                    _tmpHomeTeamId = _stmt.getLong(_columnIndexOfHomeTeamId)
                    val _tmpVisitorTeamId: Long
                    _tmpVisitorTeamId = _stmt.getLong(_columnIndexOfVisitorTeamId)
                    val _tmpHomeTeamName: String
                    _tmpHomeTeamName = _stmt.getText(_columnIndexOfHomeTeamName)
                    val _tmpAwayTeamName: String
                    _tmpAwayTeamName = _stmt.getText(_columnIndexOfAwayTeamName)
                    val _tmpHomeTeamLogo: String
                    _tmpHomeTeamLogo = _stmt.getText(_columnIndexOfHomeTeamLogo)
                    val _tmpAwayTeamLogo: String
                    _tmpAwayTeamLogo = _stmt.getText(_columnIndexOfAwayTeamLogo)
                    val _tmpHomeGoals: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits of an out-of-range value.
                    _tmpHomeGoals = _stmt.getLong(_columnIndexOfHomeGoals).toInt()
                    val _tmpVisitorGoals: Int
                    _tmpVisitorGoals = _stmt.getLong(_columnIndexOfVisitorGoals).toInt()
                    val _tmpTimeHalf: Long
                    _tmpTimeHalf = _stmt.getLong(_columnIndexOfTimeHalf)
                    val _tmpTimeStarted: Long
                    _tmpTimeStarted = _stmt.getLong(_columnIndexOfTimeStarted)
                    val _tmpTimePaused: Long
                    _tmpTimePaused = _stmt.getLong(_columnIndexOfTimePaused)
                    val _tmpNumHalf: Int
                    _tmpNumHalf = _stmt.getLong(_columnIndexOfNumHalf).toInt()
                    val _tmpState: Int
                    _tmpState = _stmt.getLong(_columnIndexOfState).toInt()
                    _tmpGame =
                            ToolkitGame(id = _tmpId, date = _tmpDate, homeTeamId = _tmpHomeTeamId,
                            visitorTeamId = _tmpVisitorTeamId, homeTeamName = _tmpHomeTeamName,
                            awayTeamName = _tmpAwayTeamName, homeTeamLogo = _tmpHomeTeamLogo,
                            awayTeamLogo = _tmpAwayTeamLogo, homeGoals = _tmpHomeGoals,
                            visitorGoals = _tmpVisitorGoals, timeHalf = _tmpTimeHalf,
                            timeStarted = _tmpTimeStarted, timePaused = _tmpTimePaused,
                            numHalf = _tmpNumHalf, state = _tmpState)
                    val _tmpCardsCollection: MutableList<ToolkitGameCard>
                    val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfId)
                    // The first pass put this key in the map, so the lookup finds a list, which is
                    // empty when the game has no cards.
                    _tmpCardsCollection = checkNotNull(_collectionCards.get(_tmpKey_1)) {
                        "Required value was null."
                    }
                    _result = ToolkitGameAndCards(game = _tmpGame, cards = _tmpCardsCollection)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally frees the statement even when a column lookup or checkNotNull
                // throws.
                _stmt.close()
            }
        }
    }

    private
            /**
             * Loads toolkit_cards rows for every game id key in _map and appends each card to the
             * list stored under its game_id. It mutates the lists in place and returns nothing;
             * keys without cards keep their empty lists.
             */
            fun __fetchRelationshiptoolkitCardsAsnlHockeyAndroidDbEntitiesToolkitGameCard(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<ToolkitGameCard>>) {
        if (_map.isEmpty()) {
            return
        }
        // Keeps each IN list at 999 placeholders or fewer: larger maps are split by
        // recursiveFetchLongSparseArray into smaller maps, and each one is passed back into this
        // helper.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshiptoolkitCardsAsnlHockeyAndroidDbEntitiesToolkitGameCard(_connection,
                        _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `_id`,`game_id`,`card_type`,`time_issued`,`name`,`reason`,`side`,`time_penalty` FROM `toolkit_cards` WHERE `game_id` IN (")
        val _inputSize: Int = _map.size()
        // appendPlaceholders writes one ? per key, separated by commas; for three keys the query
        // ends IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound from index 1 in the map's key order, one per placeholder.
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "game_id")
            // A result without a game_id column returns early, leaving every list empty.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes match the order of the explicit SELECT column list above; the
            // two must change together.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfGameId: Int = 1
            val _columnIndexOfCardType: Int = 2
            val _columnIndexOfTime: Int = 3
            val _columnIndexOfName: Int = 4
            val _columnIndexOfReason: Int = 5
            val _columnIndexOfSide: Int = 6
            val _columnIndexOfTimePenalty: Int = 7
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation: MutableList<ToolkitGameCard>? = _map.get(_tmpKey)
                // Rows whose game_id is not a key are skipped. Because the IN list holds only map
                // keys, every row normally finds a list.
                if (_tmpRelation != null) {
                    val _item_1: ToolkitGameCard
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpGameId: Long
                    _tmpGameId = _stmt.getLong(_columnIndexOfGameId)
                    val _tmpCardType: String
                    _tmpCardType = _stmt.getText(_columnIndexOfCardType)
                    val _tmpTime: Int
                    _tmpTime = _stmt.getLong(_columnIndexOfTime).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpReason: String
                    _tmpReason = _stmt.getText(_columnIndexOfReason)
                    val _tmpSide: Int
                    _tmpSide = _stmt.getLong(_columnIndexOfSide).toInt()
                    val _tmpTimePenalty: Int
                    _tmpTimePenalty = _stmt.getLong(_columnIndexOfTimePenalty).toInt()
                    _item_1 =
                            ToolkitGameCard(id = _tmpId, gameId = _tmpGameId, cardType = _tmpCardType,
                            time = _tmpTime, name = _tmpName, reason = _tmpReason, side = _tmpSide,
                            timePenalty = _tmpTimePenalty)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closed in finally so the statement is released even if reading a row throws.
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Reports that this DAO needs no type converter instances.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
