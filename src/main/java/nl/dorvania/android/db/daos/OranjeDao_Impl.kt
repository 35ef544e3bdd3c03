/*
 * Stores and observes two related tables, teams and their players, through Room on both blocking
 * and Rx paths. Writes go through two insert adapters built once in init; each pairs an INSERT OR
 * REPLACE statement with a bind method that maps entity fields to numbered parameters.
 * updateTeams, insertPlayers and deletePlayersForTeam each run inside a blocking write
 * transaction. getTeams and getTeamsWithPlayers return Flowables that run their query again
 * whenever a watched table changes. getTeamsWithPlayers first collects team ids, then fills a map
 * of per-team player lists through the private relationship fetch, then reads the same team rows
 * again and pairs each team with its list.
 */
package nl.dorvania.android.db.daos

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import kotlin.reflect.KClass
import nl.dorvania.android.api.model.OranjePlayerResult
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers
import nl.dorvania.android.db.typeconverters.Converters
import org.threeten.bp.OffsetDateTime

/**
 * Room implementation of OranjeDao over `oranje_team` and `oranje_players`. Gallery, images and
 * quote are stored as JSON text through Converters; the player's information and statistics are
 * embedded with the `info_` and `stats_` prefixes.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "UNCHECKED_CAST")
public class OranjeDao_Impl(
  __db: RoomDatabase,
) : OranjeDao {
  private val __db: RoomDatabase

  /**
   * This adapter is built once and reused for every team write: it prepares the SQL from
   * createQuery and calls bind once per entity in the list.
   */
  private val __insertAdapterOfOranjeTeam: EntityInsertAdapter<OranjeTeam>

  private val __insertAdapterOfOranjePlayer: EntityInsertAdapter<OranjePlayer>
  init {
    this.__db = __db
    this.__insertAdapterOfOranjeTeam = object : EntityInsertAdapter<OranjeTeam>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `oranje_team` (`id`,`name`,`friendly_name`,`img_thumb`,`img_large`,`img_mobile`,`img_tablet`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OranjeTeam) {
        // Parameter numbers follow the column order in createQuery. For example, a team with id 7
        // and sort 3 binds 7 to ?1 and 3 to ?8.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.friendlyName)
        statement.bindText(4, entity.imgThumb)
        statement.bindText(5, entity.imgLarge)
        statement.bindText(6, entity.imgMobile)
        statement.bindText(7, entity.imgTablet)
        statement.bindLong(8, entity.sort.toLong())
      }
    }
    this.__insertAdapterOfOranjePlayer = object : EntityInsertAdapter<OranjePlayer>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `oranje_players` (`id`,`team_id`,`bio`,`first_name`,`gallery`,`images`,`last_name`,`name`,`preposition`,`quote`,`info_date_of_birth`,`info_debut_date`,`info_jersey_number`,`info_length`,`info_position`,`stats_goals`,`stats_international_matches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OranjePlayer) {
        // Parameters 1 to 10 are plain columns, with gallery, images and quote turned into text by
        // Converters. Parameters 11 to 15 are the embedded information fields and 16 to 17 are the
        // statistics.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.teamId.toLong())
        statement.bindText(3, entity.bio)
        statement.bindText(4, entity.firstName)
        statement.bindText(5, Converters.fromGallery(entity.gallery))
        statement.bindText(6, Converters.fromImages(entity.images))
        statement.bindText(7, entity.lastName)
        statement.bindText(8, entity.name)
        statement.bindText(9, entity.preposition)
        statement.bindText(10, Converters.fromQuote(entity.quote))
        val _tmpInformation: OranjePlayer.Information = entity.information
        // Dates are optional, and bindText takes a non-null String, so a null from the converter
        // is bound as SQL NULL instead.
        val _tmp: String? = Converters.fromOffsetDateTime(_tmpInformation.dateOfBirth)
        if (_tmp == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp)
        }
        val _tmp_1: String? = Converters.fromOffsetDateTime(_tmpInformation.debutDate)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_1)
        }
        statement.bindLong(13, _tmpInformation.jerseyNumber.toLong())
        statement.bindLong(14, _tmpInformation.length.toLong())
        statement.bindText(15, _tmpInformation.position)
        val _tmpStatistics: OranjePlayer.Statistics = entity.statistics
        statement.bindLong(16, _tmpStatistics.goals.toLong())
        statement.bindLong(17, _tmpStatistics.internationalMatches.toLong())
      }
    }
  }

  /**
   * The whole list is inserted inside one write transaction, because the third argument is true,
   * so a failure part way rolls back the earlier rows. An empty list writes nothing.
   */
  public override fun updateTeams(dashboardItems: List<OranjeTeam>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOranjeTeam.insert(_connection, dashboardItems)
  }

  /**
   * Uses the same write path as updateTeams. Rows replace existing players that have the same key,
   * so inserting a fetched squad again refreshes it in place.
   */
  public override fun insertPlayers(players: List<OranjePlayer>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOranjePlayer.insert(_connection, players)
  }

  public override fun getTeamsWithPlayers(): Flowable<List<OranjeTeamWithPlayers>> {
    val _sql: String = "SELECT * FROM oranje_team"
    // The teams and their players are read in one transaction, and a change to either table
    // re-emits the whole list.
    return RxRoom.createFlowable(__db, true, arrayOf("oranje_players", "oranje_team")) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFriendlyName: Int = getColumnIndexOrThrow(_stmt, "friendly_name")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _collectionPlayers: LongSparseArray<MutableList<OranjePlayer>> =
            LongSparseArray<MutableList<OranjePlayer>>()
        // The first pass only collects team ids, each as a key with an empty list. The containsKey
        // check stops a repeated id from replacing a list that is already there.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionPlayers.containsKey(_tmpKey)) {
            _collectionPlayers.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement so the second pass reads the same rows again, after the
        // players have been loaded into the map.
        _stmt.reset()
        // This fills every list in the map in place from oranje_players before any team object is
        // built.
        __fetchRelationshiporanjePlayersAsnlDorvaniaAndroidDbEntitiesOranjePlayer(_connection,
            _collectionPlayers)
        val _result: MutableList<OranjeTeamWithPlayers> = mutableListOf()
        while (_stmt.step()) {
          val _item: OranjeTeamWithPlayers
          val _tmpTeam: OranjeTeam
          val _tmpId: Int
          // Ids and sort are read as long and narrowed with toInt, which keeps only the low 32
          // bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(_columnIndexOfFriendlyName)
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _tmpTeam =
              OranjeTeam(_tmpId,_tmpName,_tmpFriendlyName,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpSort)
          val _tmpPlayersCollection: MutableList<OranjePlayer>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // The first pass put every id from this result into the map, so the lookup finds a list.
          // A team with no players gets the empty list it was given. Both passes run on the same
          // statement inside one transaction.
          _tmpPlayersCollection = checkNotNull(_collectionPlayers.get(_tmpKey_1))
          _item = OranjeTeamWithPlayers(_tmpTeam,_tmpPlayersCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTeams(): Flowable<List<OranjeTeam>> {
    val _sql: String = "SELECT * FROM oranje_team"
    // Unlike getTeamsWithPlayers, this reads outside a transaction and watches only oranje_team,
    // so a change to players alone does not re-emit.
    return RxRoom.createFlowable(__db, false, arrayOf("oranje_team")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFriendlyName: Int = getColumnIndexOrThrow(_stmt, "friendly_name")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        // Rows come back in the order SQLite returns them; the query has no ORDER BY, so the sort
        // value is carried on each team but not applied here.
        val _result: MutableList<OranjeTeam> = mutableListOf()
        while (_stmt.step()) {
          val _item: OranjeTeam
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(_columnIndexOfFriendlyName)
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item =
              OranjeTeam(_tmpId,_tmpName,_tmpFriendlyName,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpSort)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deletePlayersForTeam(teamId: Int): Unit {
    val _sql: String = "DELETE FROM oranje_players WHERE team_id = ?"
    // Deletes every player whose team_id matches, inside a write transaction. A team with no
    // players deletes nothing and raises no error.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, teamId.toLong())
        // A single step runs the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each list in _map with the players whose team_id equals that list's key. Keys with no
   * players keep their empty list, and players whose team_id is not a key are skipped.
   */
  private fun __fetchRelationshiporanjePlayersAsnlDorvaniaAndroidDbEntitiesOranjePlayer(
      _connection: SQLiteConnection, _map: LongSparseArray<MutableList<OranjePlayer>>) {
    // With no keys there is nothing to look up, and returning here also avoids building an IN ()
    // clause with no placeholders.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys, the map is split into batches of at most 999 and this method runs on each
    // batch, which keeps every IN list within SQLite's classic limit on bound parameters. For
    // example, 2500 keys are fetched as 999, 999 and 502.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiporanjePlayersAsnlDorvaniaAndroidDbEntitiesOranjePlayer(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`team_id`,`bio`,`first_name`,`gallery`,`images`,`last_name`,`name`,`preposition`,`quote`,`info_date_of_birth`,`info_debut_date`,`info_jersey_number`,`info_length`,`info_position`,`stats_goals`,`stats_international_matches` FROM `oranje_players` WHERE `team_id` IN (")
    val _inputSize: Int = _map.size()
    // One ? is written per key, separated by commas, so three teams give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in map order starting at parameter 1, which matches the placeholders one to
    // one.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "team_id")
      // Without a team_id column, rows could not be matched to teams, so every list is left as it
      // is.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the explicit column list in the SELECT, so no lookup by name is
      // needed; the indexes and that list must change together.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTeamId: Int = 1
      val _columnIndexOfBio: Int = 2
      val _columnIndexOfFirstName: Int = 3
      val _columnIndexOfGallery: Int = 4
      val _columnIndexOfImages: Int = 5
      val _columnIndexOfLastName: Int = 6
      val _columnIndexOfName: Int = 7
      val _columnIndexOfPreposition: Int = 8
      val _columnIndexOfQuote: Int = 9
      val _columnIndexOfDateOfBirth: Int = 10
      val _columnIndexOfDebutDate: Int = 11
      val _columnIndexOfJerseyNumber: Int = 12
      val _columnIndexOfLength: Int = 13
      val _columnIndexOfPosition: Int = 14
      val _columnIndexOfGoals: Int = 15
      val _columnIndexOfInternationalMatches: Int = 16
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // The list taken from the map is the same object the caller later pairs with the team, so
        // adding a player here fills the result directly.
        val _tmpRelation: MutableList<OranjePlayer>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: OranjePlayer
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTeamId: Int
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId).toInt()
          val _tmpBio: String
          _tmpBio = _stmt.getText(_columnIndexOfBio)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpGallery: List<OranjePlayerResult.Gallery>
          _tmpGallery = Converters.toGallery(_stmt.getText(_columnIndexOfGallery))
          val _tmpImages: OranjePlayerResult.Images
          val _tmp: OranjePlayerResult.Images? = Converters.toImages(_stmt.getText(_columnIndexOfImages))
          // Images is required: if the converter returns null, error throws an
          // IllegalStateException that ends the whole query.
          if (_tmp == null) {
            error("Expected NON-NULL 'nl.dorvania.android.api.model.OranjePlayerResult.Images', but it was NULL.")
          } else {
            _tmpImages = _tmp
          }
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPreposition: String
          _tmpPreposition = _stmt.getText(_columnIndexOfPreposition)
          val _tmpQuote: List<OranjePlayerResult.Quote>
          _tmpQuote = Converters.toQuote(_stmt.getText(_columnIndexOfQuote))
          val _tmpInformation: OranjePlayer.Information
          val _tmpDateOfBirth: OffsetDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDateOfBirth)
          }
          _tmpDateOfBirth = Converters.toOffsetDateTime(_tmp_1)
          val _tmpDebutDate: OffsetDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDebutDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDebutDate)
          }
          _tmpDebutDate = Converters.toOffsetDateTime(_tmp_2)
          val _tmpJerseyNumber: Int
          _tmpJerseyNumber = _stmt.getLong(_columnIndexOfJerseyNumber).toInt()
          val _tmpLength: Int
          _tmpLength = _stmt.getLong(_columnIndexOfLength).toInt()
          val _tmpPosition: String
          _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          _tmpInformation =
              OranjePlayer.Information(_tmpDateOfBirth,_tmpDebutDate,_tmpJerseyNumber,_tmpLength,_tmpPosition)
          val _tmpStatistics: OranjePlayer.Statistics
          val _tmpGoals: Int
          _tmpGoals = _stmt.getLong(_columnIndexOfGoals).toInt()
          val _tmpInternationalMatches: Int
          _tmpInternationalMatches = _stmt.getLong(_columnIndexOfInternationalMatches).toInt()
          _tmpStatistics = OranjePlayer.Statistics(_tmpGoals,_tmpInternationalMatches)
          _item_1 =
              OranjePlayer(_tmpId,_tmpTeamId,_tmpBio,_tmpFirstName,_tmpGallery,_tmpImages,_tmpInformation,_tmpLastName,_tmpName,_tmpPreposition,_tmpQuote,_tmpStatistics)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because no converters are supplied to the database for this DAO;
     * Converters is called directly instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
