/*
 * Implements ClubDao on a RoomDatabase. Writes go through four upsert adapters built in init.
 * Reads either return a Flow that re-runs its query whenever a listed table changes, or run once
 * as a suspending call. Deletes build their SQL with one placeholder per list item. Every read
 * maps enum columns through the private string lookups at the bottom and serialized columns
 * through the converter fields, so stored text that matches no enum name makes the read throw.
 * getClubWithTeams is the only read that touches two tables: it runs inside a transaction and
 * fills each club's team list through fetchTeamsRelationship before building its result.
 */
package nl.dorvania.android.core.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.converters.AnnouncementConverter
import nl.dorvania.android.core.database.converters.HockeyTypesConverter
import nl.dorvania.android.core.database.converters.LocalDateConverter
import nl.dorvania.android.core.database.converters.LocalDateListConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.OffsetDateTimeConverter
import nl.dorvania.android.core.database.model.AnnouncementEntity
import nl.dorvania.android.core.database.model.ClubEntity
import nl.dorvania.android.core.database.model.ClubMatch
import nl.dorvania.android.core.database.model.ClubMatchDates
import nl.dorvania.android.core.database.model.ClubWithTeams
import nl.dorvania.android.core.database.model.FacilityEmbedEntity
import nl.dorvania.android.core.database.model.FieldEmbedEntity
import nl.dorvania.android.core.database.model.LocationEmbedEntity
import nl.dorvania.android.core.database.model.MatchPersonEntity
import nl.dorvania.android.core.database.model.PartialClubEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.TeamEntity
import nl.dorvania.android.core.database.model.WeatherEmbedEntity
import nl.dorvania.android.core.model.data.ClubResourceType
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.WeatherRating
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Holds one database reference that every method shares. The adapters and converters are created
 * once per instance and reused by every call, so the instance keeps no per-call state.
 */
class ClubDao_Impl(
  private val __db: RoomDatabase,
) : ClubDao {
  /**
   * Resolved from the database's registered converters on first use rather than at construction.
   * checkNotNull turns a missing registration into an IllegalStateException at the first read or
   * write that touches an announcement column.
   */
  private val __announcementConverter: Lazy<AnnouncementConverter> = lazy {
    checkNotNull(__db.getTypeConverter(AnnouncementConverter::class))
  }

  /**
   * Uses the same lazy lookup as the announcement converter. It serves the hockey_types column of
   * full club rows, both when binding and when reading.
   */
  private val __hockeyTypesConverter: Lazy<HockeyTypesConverter> = lazy {
    checkNotNull(__db.getTypeConverter(HockeyTypesConverter::class))
  }

  /**
   * Used only in getClubMatches, to turn the players and staff columns of both teams into lists.
   */
  private val __matchPersonConverter: Lazy<MatchPersonConverter> = lazy {
    checkNotNull(__db.getTypeConverter(MatchPersonConverter::class))
  }

  /**
   * Writes only the seven columns a PartialClubEntity carries. On an update, the other club
   * columns (address, email, hockey_types and so on) keep their stored values, because the UPDATE
   * names only these seven.
   */
  private val __upsertAdapterOfPartialClubEntityAsClubEntity: EntityUpsertAdapter<PartialClubEntity>

  /**
   * Writes all seventeen club columns, so an update through it overwrites every field, including
   * setting nullable ones back to NULL.
   */
  private val __upsertAdapterOfClubEntity: EntityUpsertAdapter<ClubEntity>

  private val __upsertAdapterOfClubMatchDates: EntityUpsertAdapter<ClubMatchDates>

  /**
   * Stores the link between a club and a match id on a date. The update statement of this adapter
   * explains how conflicts end up.
   */
  private val __upsertAdapterOfClubMatch: EntityUpsertAdapter<ClubMatch>

  /**
   * These three converters are constructed directly instead of being fetched from the database,
   * which is why getRequiredConverters does not list them.
   */
  private val _localDateListConverter: LocalDateListConverter = LocalDateListConverter()

  private val _localDateConverter: LocalDateConverter = LocalDateConverter()

  private val _offsetDateTimeConverter: OffsetDateTimeConverter = OffsetDateTimeConverter()

  init {
    // Each EntityUpsertAdapter pairs an insert with an update. Room's upsert tries the insert
    // first; when that fails on a unique or key conflict, it runs the update for that entity
    // instead.
    this.__upsertAdapterOfPartialClubEntityAsClubEntity = EntityUpsertAdapter<PartialClubEntity>(object : EntityInsertAdapter<PartialClubEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `clubs` (`federation_reference_id`,`name`,`friendly_name`,`city`,`logo`,`type`,`announcement`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PartialClubEntity) {
        // Positions 1 to 7 must follow the column order in the INSERT above. Reordering either
        // side silently writes values into the wrong columns.
        statement.bindText(1, entity.federationReferenceId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.friendlyName)
        // Nullable string fields are bound as SQL NULL when absent, because bindText only accepts
        // a non-null String.
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCity)
        }
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLogo)
        }
        // The enum is stored as its name text, and stringToClubResourceType reverses this when
        // reading. Both functions must know the same set of names.
        statement.bindText(6, clubResourceTypeToString(entity.type))
        val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
        // The converter's result may be null, in which case the announcement column is set to NULL
        // instead of text.
        val _tmp: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PartialClubEntity>() {
      protected override fun createQuery(): String = "UPDATE `clubs` SET `federation_reference_id` = ?,`name` = ?,`friendly_name` = ?,`city` = ?,`logo` = ?,`type` = ?,`announcement` = ? WHERE `federation_reference_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PartialClubEntity) {
        statement.bindText(1, entity.federationReferenceId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.friendlyName)
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCity)
        }
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLogo)
        }
        statement.bindText(6, clubResourceTypeToString(entity.type))
        val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
        val _tmp: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        // Parameter 8 is the WHERE key and equals parameter 1, so an update never moves a row to a
        // different federation_reference_id.
        statement.bindText(8, entity.federationReferenceId)
      }
    })
    this.__upsertAdapterOfClubEntity = EntityUpsertAdapter<ClubEntity>(object : EntityInsertAdapter<ClubEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `clubs` (`federation_reference_id`,`address`,`city`,`district`,`email`,`friendly_name`,`hockey_types`,`logo`,`name`,`parking`,`payment_options`,`phone`,`tenue`,`type`,`website`,`zipcode`,`announcement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ClubEntity) {
        // Positions 1 to 17 mirror the INSERT list: the key first, then the columns
        // alphabetically, then announcement last. The UPDATE below uses the same numbering plus 18
        // for the key.
        statement.bindText(1, entity.federationReferenceId)
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAddress)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCity)
        }
        val _tmpDistrict: String? = entity.district
        if (_tmpDistrict == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDistrict)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEmail)
        }
        statement.bindText(6, entity.friendlyName)
        // listToJson must return a non-null String because it goes straight into bindText. The
        // readers then call jsonToList on this column without a null check.
        statement.bindText(7, __hockeyTypesConverter().listToJson(entity.hockeyTypes))
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLogo)
        }
        statement.bindText(9, entity.name)
        val _tmpParking: String? = entity.parking
        if (_tmpParking == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpParking)
        }
        val _tmpPaymentOptions: String? = entity.paymentOptions
        if (_tmpPaymentOptions == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPaymentOptions)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPhone)
        }
        val _tmpTenue: String? = entity.tenue
        if (_tmpTenue == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTenue)
        }
        statement.bindText(14, clubResourceTypeToString(entity.type))
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpWebsite)
        }
        val _tmpZipcode: String? = entity.zipcode
        if (_tmpZipcode == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpZipcode)
        }
        val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
        val _tmp: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
        if (_tmp == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ClubEntity>() {
      protected override fun createQuery(): String = "UPDATE `clubs` SET `federation_reference_id` = ?,`address` = ?,`city` = ?,`district` = ?,`email` = ?,`friendly_name` = ?,`hockey_types` = ?,`logo` = ?,`name` = ?,`parking` = ?,`payment_options` = ?,`phone` = ?,`tenue` = ?,`type` = ?,`website` = ?,`zipcode` = ?,`announcement` = ? WHERE `federation_reference_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ClubEntity) {
        statement.bindText(1, entity.federationReferenceId)
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAddress)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCity)
        }
        val _tmpDistrict: String? = entity.district
        if (_tmpDistrict == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDistrict)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEmail)
        }
        statement.bindText(6, entity.friendlyName)
        statement.bindText(7, __hockeyTypesConverter().listToJson(entity.hockeyTypes))
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLogo)
        }
        statement.bindText(9, entity.name)
        val _tmpParking: String? = entity.parking
        if (_tmpParking == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpParking)
        }
        val _tmpPaymentOptions: String? = entity.paymentOptions
        if (_tmpPaymentOptions == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPaymentOptions)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPhone)
        }
        val _tmpTenue: String? = entity.tenue
        if (_tmpTenue == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTenue)
        }
        statement.bindText(14, clubResourceTypeToString(entity.type))
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpWebsite)
        }
        val _tmpZipcode: String? = entity.zipcode
        if (_tmpZipcode == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpZipcode)
        }
        val _tmpAnnouncement: AnnouncementEntity? = entity.announcement
        val _tmp: String? = __announcementConverter().announcementToJson(_tmpAnnouncement)
        if (_tmp == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp)
        }
        statement.bindText(18, entity.federationReferenceId)
      }
    })
    this.__upsertAdapterOfClubMatchDates = EntityUpsertAdapter<ClubMatchDates>(object : EntityInsertAdapter<ClubMatchDates>() {
      // Each club has one row holding all of its match dates, serialized by the date-list
      // converter into a single text column.
      protected override fun createQuery(): String = "INSERT INTO `club_match_dates` (`federation_reference_id`,`match_dates`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ClubMatchDates) {
        statement.bindText(1, entity.federationReferenceId)
        // fromLocalDateList is passed straight to bindText, so it must return a non-null String
        // for any list, including an empty one.
        statement.bindText(2, _localDateListConverter.fromLocalDateList(entity.matchDates))
      }
    }, object : EntityDeleteOrUpdateAdapter<ClubMatchDates>() {
      // A conflict replaces the whole date list for that club; the new list is not merged with the
      // dates already stored.
      protected override fun createQuery(): String = "UPDATE `club_match_dates` SET `federation_reference_id` = ?,`match_dates` = ? WHERE `federation_reference_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ClubMatchDates) {
        statement.bindText(1, entity.federationReferenceId)
        statement.bindText(2, _localDateListConverter.fromLocalDateList(entity.matchDates))
        statement.bindText(3, entity.federationReferenceId)
      }
    })
    this.__upsertAdapterOfClubMatch = EntityUpsertAdapter<ClubMatch>(object : EntityInsertAdapter<ClubMatch>() {
      protected override fun createQuery(): String = "INSERT INTO `club_matches` (`federation_reference_id`,`match_id`,`match_date`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ClubMatch) {
        statement.bindText(1, entity.federationReferenceId)
        statement.bindLong(2, entity.matchId)
        // When the converter returns null for the date, match_date is stored as NULL.
        val _tmp: String? = _localDateConverter.fromLocalDate(entity.localDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ClubMatch>() {
      // Every column appears in both SET and WHERE, so when the insert conflicts, the update
      // rewrites the matching row with the same values. An upsert here therefore only adds links
      // that are missing. Example: upserting club K, match 7 and some date a second time leaves
      // the existing row as it was.
      protected override fun createQuery(): String = "UPDATE `club_matches` SET `federation_reference_id` = ?,`match_id` = ?,`match_date` = ? WHERE `federation_reference_id` = ? AND `match_id` = ? AND `match_date` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ClubMatch) {
        statement.bindText(1, entity.federationReferenceId)
        statement.bindLong(2, entity.matchId)
        val _tmp: String? = _localDateConverter.fromLocalDate(entity.localDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.federationReferenceId)
        statement.bindLong(5, entity.matchId)
        // The date is converted again for the WHERE clause from the same field, so parameters 3
        // and 6 hold the same text or are both NULL.
        val _tmp_1: String? = _localDateConverter.fromLocalDate(entity.localDate)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
      }
    })
  }

  /**
   * All four upserts run as writes inside one transaction (the false, true arguments). A list is
   * therefore applied entirely, or not at all if any statement throws.
   */
  public override suspend fun upsertClubs(clubs: List<PartialClubEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPartialClubEntityAsClubEntity.upsert(_connection, clubs)
  }

  /**
   * Despite the singular name, this takes a list of full ClubEntity rows and writes every column
   * of each.
   */
  public override suspend fun upsertClub(clubs: List<ClubEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfClubEntity.upsert(_connection, clubs)
  }

  /**
   * Writes a single entity. The club's existing date list is replaced, not extended, when its row
   * already exists.
   */
  public override suspend fun upsertMatchDates(matchDates: ClubMatchDates): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfClubMatchDates.upsert(_connection, matchDates)
  }

  /**
   * Adds the club-to-match links for each item, all in one transaction.
   */
  public override suspend fun upsertClubMatches(clubMatches: List<ClubMatch>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfClubMatch.upsert(_connection, clubMatches)
  }

  /**
   * Returns a Flow that re-runs the search whenever the clubs table changes, producing a fresh
   * list each time. The query is matched as a substring in name, friendly_name or city; SQLite's
   * LIKE ignores ASCII case, so "ams" matches "AMS" too. A % or _ inside the query acts as a
   * wildcard, because the text is concatenated into the pattern. A club with a NULL city can still
   * match through its name or friendly name.
   */
  public override fun getClubs(query: String): Flow<List<PartialClubEntity>> {
    val _sql: String = """
        |SELECT `federation_reference_id`, `city`, `friendly_name`, `logo`, `name`, `type`, `announcement` FROM (
        |        SELECT * FROM clubs 
        |        WHERE (
        |            name LIKE '%' || ? || '%' OR 
        |            friendly_name LIKE '%' || ? || '%' OR 
        |            city LIKE '%' || ? || '%'
        |        ) ORDER BY friendly_name ASC
        |    )
        """.trimMargin()
    // The false argument means each re-run is a plain read outside a transaction. The table array
    // is what the invalidation tracker watches to trigger re-runs.
    return createFlow(__db, false, arrayOf("clubs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Three separate bindings are needed because each ? is its own parameter, even though all
        // three receive the same value.
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        val _result: MutableList<PartialClubEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PartialClubEntity
          val _tmpFederationReferenceId: String
          // Columns are read by position 0 to 6, matching the outer SELECT list.
          // federation_reference_id, friendly_name, name and type are read without a null check.
          _tmpFederationReferenceId = _stmt.getText(0)
          val _tmpCity: String?
          if (_stmt.isNull(1)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(1)
          }
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(2)
          val _tmpLogo: String?
          if (_stmt.isNull(3)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(3)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(4)
          val _tmpType: ClubResourceType
          // Throws IllegalArgumentException if the stored text is not one of the four names. This
          // ends the Flow with that exception.
          _tmpType = stringToClubResourceType(_stmt.getText(5))
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp: String?
          if (_stmt.isNull(6)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(6)
          }
          // The announcement text, possibly null, goes through the converter, which decides what a
          // NULL column becomes.
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp)
          // The constructor order (key, name, friendlyName, city, logo, type, announcement)
          // differs from the column order read above. The named temporaries carry each value to
          // its slot.
          _item = PartialClubEntity(_tmpFederationReferenceId,_tmpName,_tmpFriendlyName,_tmpCity,_tmpLogo,_tmpType,_tmpAnnouncement)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a converter or enum lookup
        // throws partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the club with all of its teams, or null when no club row has this key. It re-runs when
   * either teams or clubs changes. The true argument runs both queries in one transaction, so the
   * teams come from the same database state as the club row.
   */
  public override fun getClubWithTeams(federationReferenceId: String): Flow<ClubWithTeams?> {
    val _sql: String = "SELECT * FROM clubs WHERE clubs.federation_reference_id = ?"
    return createFlow(__db, true, arrayOf("teams", "clubs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        // Columns are looked up by name because SELECT * does not fix their order. A missing
        // column throws instead of yielding -1.
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt, "federation_reference_id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfDistrict: Int = getColumnIndexOrThrow(_stmt, "district")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFriendlyName: Int = getColumnIndexOrThrow(_stmt, "friendly_name")
        val _columnIndexOfHockeyTypes: Int = getColumnIndexOrThrow(_stmt, "hockey_types")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfParking: Int = getColumnIndexOrThrow(_stmt, "parking")
        val _columnIndexOfPaymentOptions: Int = getColumnIndexOrThrow(_stmt, "payment_options")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTenue: Int = getColumnIndexOrThrow(_stmt, "tenue")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfZipcode: Int = getColumnIndexOrThrow(_stmt, "zipcode")
        val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
        // Maps each club key to the list its teams will be appended to. The first pass fills it
        // with empty lists, fetchTeamsRelationship fills those lists with teams, and the second
        // pass reads them.
        val _collectionTeams: ArrayMap<String, MutableList<TeamEntity>> = ArrayMap()
        // The first pass only collects keys. A key seen twice is added once, so N returned rows
        // give at most N map entries.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfFederationReferenceId)
          if (!_collectionTeams.containsKey(_tmpKey)) {
            _collectionTeams.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the statement so the second pass starts again at the first row. The bound key
        // stays in place.
        _stmt.reset()
        // This must run before the second pass, because the lists it fills are the same objects
        // later handed to ClubWithTeams.
        fetchTeamsRelationship(_connection, _collectionTeams)
        val _result: ClubWithTeams?
        if (_stmt.step()) {
          val _tmpClub: ClubEntity
          val _tmpFederationReferenceId_1: String
          _tmpFederationReferenceId_1 = _stmt.getText(_columnIndexOfFederationReferenceId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpCity_1: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity_1 = null
          } else {
            _tmpCity_1 = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpDistrict: String?
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpFriendlyName_1: String
          _tmpFriendlyName_1 = _stmt.getText(_columnIndexOfFriendlyName)
          val _tmpHockeyTypes: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfHockeyTypes)
          // hockey_types is read as required text, matching the full-row adapter, which always
          // binds text for it.
          _tmpHockeyTypes = __hockeyTypesConverter().jsonToList(_tmp)
          val _tmpLogo_1: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo_1 = null
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName)
          val _tmpParking: String?
          if (_stmt.isNull(_columnIndexOfParking)) {
            _tmpParking = null
          } else {
            _tmpParking = _stmt.getText(_columnIndexOfParking)
          }
          val _tmpPaymentOptions: String?
          if (_stmt.isNull(_columnIndexOfPaymentOptions)) {
            _tmpPaymentOptions = null
          } else {
            _tmpPaymentOptions = _stmt.getText(_columnIndexOfPaymentOptions)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTenue: String?
          if (_stmt.isNull(_columnIndexOfTenue)) {
            _tmpTenue = null
          } else {
            _tmpTenue = _stmt.getText(_columnIndexOfTenue)
          }
          val _tmpType_1: ClubResourceType
          _tmpType_1 = stringToClubResourceType(_stmt.getText(_columnIndexOfType))
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpZipcode: String?
          if (_stmt.isNull(_columnIndexOfZipcode)) {
            _tmpZipcode = null
          } else {
            _tmpZipcode = _stmt.getText(_columnIndexOfZipcode)
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_1)
          _tmpClub = ClubEntity(_tmpFederationReferenceId_1,_tmpAddress,_tmpCity_1,_tmpDistrict,_tmpEmail,_tmpFriendlyName_1,_tmpHockeyTypes,_tmpLogo_1,_tmpName_1,_tmpParking,_tmpPaymentOptions,_tmpPhone,_tmpTenue,_tmpType_1,_tmpWebsite,_tmpZipcode,_tmpAnnouncement)
          val _tmpTeamsCollection: MutableList<TeamEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfFederationReferenceId)
          // getValue cannot miss here, because the first pass inserted every key this statement
          // returns. A club without teams gets an empty list, not null.
          _tmpTeamsCollection = _collectionTeams.getValue(_tmpKey_1)
          _result = ClubWithTeams(_tmpClub,_tmpTeamsCollection)
        } else {
          // When no row is found, the Flow emits null rather than failing, unlike getClub.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Performs the same lookup as getClubWithTeams without the teams, but the result is non-null.
   * When the key has no row, error() throws IllegalStateException inside the Flow. This happens,
   * for example, when the club is deleted while being observed and the query re-runs, so
   * collectors must be ready for that failure.
   */
  public override fun getClub(federationReferenceId: String): Flow<ClubEntity> {
    val _sql: String = "SELECT * FROM clubs WHERE clubs.federation_reference_id = ?"
    return createFlow(__db, false, arrayOf("clubs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt, "federation_reference_id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfDistrict: Int = getColumnIndexOrThrow(_stmt, "district")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFriendlyName: Int = getColumnIndexOrThrow(_stmt, "friendly_name")
        val _columnIndexOfHockeyTypes: Int = getColumnIndexOrThrow(_stmt, "hockey_types")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfParking: Int = getColumnIndexOrThrow(_stmt, "parking")
        val _columnIndexOfPaymentOptions: Int = getColumnIndexOrThrow(_stmt, "payment_options")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTenue: Int = getColumnIndexOrThrow(_stmt, "tenue")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfZipcode: Int = getColumnIndexOrThrow(_stmt, "zipcode")
        val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
        val _result: ClubEntity
        if (_stmt.step()) {
          val _tmpFederationReferenceId: String
          _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpDistrict: String?
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(_columnIndexOfFriendlyName)
          val _tmpHockeyTypes: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfHockeyTypes)
          _tmpHockeyTypes = __hockeyTypesConverter().jsonToList(_tmp)
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpParking: String?
          if (_stmt.isNull(_columnIndexOfParking)) {
            _tmpParking = null
          } else {
            _tmpParking = _stmt.getText(_columnIndexOfParking)
          }
          val _tmpPaymentOptions: String?
          if (_stmt.isNull(_columnIndexOfPaymentOptions)) {
            _tmpPaymentOptions = null
          } else {
            _tmpPaymentOptions = _stmt.getText(_columnIndexOfPaymentOptions)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTenue: String?
          if (_stmt.isNull(_columnIndexOfTenue)) {
            _tmpTenue = null
          } else {
            _tmpTenue = _stmt.getText(_columnIndexOfTenue)
          }
          val _tmpType: ClubResourceType
          _tmpType = stringToClubResourceType(_stmt.getText(_columnIndexOfType))
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpZipcode: String?
          if (_stmt.isNull(_columnIndexOfZipcode)) {
            _tmpZipcode = null
          } else {
            _tmpZipcode = _stmt.getText(_columnIndexOfZipcode)
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_1)
          _result = ClubEntity(_tmpFederationReferenceId,_tmpAddress,_tmpCity,_tmpDistrict,_tmpEmail,_tmpFriendlyName,_tmpHockeyTypes,_tmpLogo,_tmpName,_tmpParking,_tmpPaymentOptions,_tmpPhone,_tmpTenue,_tmpType,_tmpWebsite,_tmpZipcode,_tmpAnnouncement)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <nl.dorvania.android.core.database.model.ClubEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot read-only call outside a transaction, not observed. The SQL is built per call with
   * one placeholder per id: for ["A", "B"] it ends in IN (?,?)) with A bound to 1 and B to 2. An
   * empty list yields IN (), which SQLite accepts and which matches no rows. Duplicate ids do not
   * duplicate results, since IN only tests membership.
   */
  public override suspend fun getAllClubs(federationReferenceIds: List<String>): List<PartialClubEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `federation_reference_id`, `city`, `friendly_name`, `logo`, `name`, `type`, `announcement` FROM (SELECT * FROM clubs WHERE federation_reference_id IN (")
    val _inputSize: Int = federationReferenceIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters are numbered from 1 in list order, matching the placeholders appended above.
        for (_item: String in federationReferenceIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<PartialClubEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PartialClubEntity
          val _tmpFederationReferenceId: String
          // Positions follow the same fixed column list as in getClubs. The SQL has no ORDER BY,
          // so the list comes back in whatever order SQLite yields.
          _tmpFederationReferenceId = _stmt.getText(0)
          val _tmpCity: String?
          if (_stmt.isNull(1)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(1)
          }
          val _tmpFriendlyName: String
          _tmpFriendlyName = _stmt.getText(2)
          val _tmpLogo: String?
          if (_stmt.isNull(3)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(3)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(4)
          val _tmpType: ClubResourceType
          _tmpType = stringToClubResourceType(_stmt.getText(5))
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp: String?
          if (_stmt.isNull(6)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(6)
          }
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp)
          _item_1 = PartialClubEntity(_tmpFederationReferenceId,_tmpName,_tmpFriendlyName,_tmpCity,_tmpLogo,_tmpType,_tmpAnnouncement)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes the matches a club has on one date, by joining matches with club_matches on the match
   * id; changes to either table re-run it. Each row becomes a PartialMatchEntity, with embedded
   * teams, scores, location and weather rebuilt from prefixed columns.
   */
  public override fun getClubMatches(federationReferenceId: String, date: LocalDate):
      Flow<List<PartialMatchEntity>> {
    val _sql: String = """
        |SELECT `id`, `poule_or_competition_id`, `own_team_id`, `date`, `pouleName`, `parentPouleName`, `role`, `role_name`, `status`, `competition_type`, `approved_by_home_team`, `approved_by_away_team`, `gender`, `competitionName`, `cancellation_minute`, `announcement`, `user_action_required`, `user_action_description`, `away_team_id`, `away_team_name`, `away_team_short_name`, `away_team_logo`, `away_team_players`, `away_team_team_staff`, `away_team_federationReferenceId`, `home_team_id`, `home_team_name`, `home_team_short_name`, `home_team_logo`, `home_team_players`, `home_team_team_staff`, `home_team_federationReferenceId`, `score_away`, `score_home`, `shootouts_away`, `shootouts_home`, `location_announcement`, `location_facility_name`, `location_facility_address`, `location_field_name`, `location_field_type`, `weather_condition_code`, `weather_description`, `weather_icon_name`, `weather_icon_vector`, `weather_precipitation_amount`, `weather_precipitation_chance`, `weather_precipitation_type`, `weather_temperature`, `weather_temperatureApparent`, `weather_humidity`, `weather_rating`, `weather_grade` FROM (
        |        SELECT m.* FROM matches m
        |        JOIN club_matches cm ON m.id = cm.match_id
        |        WHERE cm.federation_reference_id = ? AND cm.match_date = ?
        |    )
        """.trimMargin()
    return createFlow(__db, false, arrayOf("matches", "club_matches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        _argIndex = 2
        // The date is turned into text by the same converter the ClubMatch adapter uses when
        // storing match_date, so equal dates compare equal as strings. If the converter gives
        // null, the parameter is NULL and = NULL matches nothing, so the list is empty.
        val _tmp: String? = _localDateConverter.fromLocalDate(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Column positions are resolved by name once per run, before stepping. The numbered index
        // variables keep apart columns that share a field name in different embedded objects, such
        // as Name, Name_1, Name_2 and Name_3.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPouleOrCompetitionId: Int = getColumnIndexOrThrow(_stmt,
            "poule_or_competition_id")
        val _columnIndexOfOwnTeamId: Int = getColumnIndexOrThrow(_stmt, "own_team_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPouleName: Int = getColumnIndexOrThrow(_stmt, "pouleName")
        val _columnIndexOfParentPouleName: Int = getColumnIndexOrThrow(_stmt, "parentPouleName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfRoleName: Int = getColumnIndexOrThrow(_stmt, "role_name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCompetitionType: Int = getColumnIndexOrThrow(_stmt, "competition_type")
        val _columnIndexOfApprovedByHomeTeam: Int = getColumnIndexOrThrow(_stmt,
            "approved_by_home_team")
        val _columnIndexOfApprovedByAwayTeam: Int = getColumnIndexOrThrow(_stmt,
            "approved_by_away_team")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _columnIndexOfCompetitionName: Int = getColumnIndexOrThrow(_stmt, "competitionName")
        val _columnIndexOfCancellationMinute: Int = getColumnIndexOrThrow(_stmt,
            "cancellation_minute")
        val _columnIndexOfAnnouncement: Int = getColumnIndexOrThrow(_stmt, "announcement")
        val _columnIndexOfUserActionRequired: Int = getColumnIndexOrThrow(_stmt,
            "user_action_required")
        val _columnIndexOfUserActionDescription: Int = getColumnIndexOrThrow(_stmt,
            "user_action_description")
        // The away_team_ columns feed the away TeamEmbedEntity and the home_team_ columns feed the
        // home one. Each block below must use its own set of indexes.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "away_team_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "away_team_name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "away_team_short_name")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "away_team_logo")
        val _columnIndexOfPlayers: Int = getColumnIndexOrThrow(_stmt, "away_team_players")
        val _columnIndexOfTeamStaff: Int = getColumnIndexOrThrow(_stmt, "away_team_team_staff")
        val _columnIndexOfFederationReferenceId_1: Int = getColumnIndexOrThrow(_stmt,
            "away_team_federationReferenceId")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "home_team_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "home_team_name")
        val _columnIndexOfShortName_1: Int = getColumnIndexOrThrow(_stmt, "home_team_short_name")
        val _columnIndexOfLogo_1: Int = getColumnIndexOrThrow(_stmt, "home_team_logo")
        val _columnIndexOfPlayers_1: Int = getColumnIndexOrThrow(_stmt, "home_team_players")
        val _columnIndexOfTeamStaff_1: Int = getColumnIndexOrThrow(_stmt, "home_team_team_staff")
        val _columnIndexOfFederationReferenceId_2: Int = getColumnIndexOrThrow(_stmt,
            "home_team_federationReferenceId")
        val _columnIndexOfAway: Int = getColumnIndexOrThrow(_stmt, "score_away")
        val _columnIndexOfHome: Int = getColumnIndexOrThrow(_stmt, "score_home")
        val _columnIndexOfAway_1: Int = getColumnIndexOrThrow(_stmt, "shootouts_away")
        val _columnIndexOfHome_1: Int = getColumnIndexOrThrow(_stmt, "shootouts_home")
        val _columnIndexOfAnnouncement_1: Int = getColumnIndexOrThrow(_stmt,
            "location_announcement")
        val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_stmt, "location_facility_name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "location_facility_address")
        val _columnIndexOfName_3: Int = getColumnIndexOrThrow(_stmt, "location_field_name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "location_field_type")
        val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt, "weather_condition_code")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "weather_description")
        val _columnIndexOfIconName: Int = getColumnIndexOrThrow(_stmt, "weather_icon_name")
        val _columnIndexOfIconVector: Int = getColumnIndexOrThrow(_stmt, "weather_icon_vector")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "weather_precipitation_amount")
        val _columnIndexOfChance: Int = getColumnIndexOrThrow(_stmt, "weather_precipitation_chance")
        val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "weather_precipitation_type")
        val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "weather_temperature")
        val _columnIndexOfTemperatureApparent: Int = getColumnIndexOrThrow(_stmt,
            "weather_temperatureApparent")
        val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt, "weather_humidity")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "weather_rating")
        val _columnIndexOfGrade: Int = getColumnIndexOrThrow(_stmt, "weather_grade")
        val _result: MutableList<PartialMatchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PartialMatchEntity
          val _tmpId: Long
          // id and poule_or_competition_id are read as required longs, without a null check.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPouleOrCompetititonId: Long
          _tmpPouleOrCompetititonId = _stmt.getLong(_columnIndexOfPouleOrCompetitionId)
          val _tmpOwnTeamId: Long?
          if (_stmt.isNull(_columnIndexOfOwnTeamId)) {
            _tmpOwnTeamId = null
          } else {
            _tmpOwnTeamId = _stmt.getLong(_columnIndexOfOwnTeamId)
          }
          val _tmpDate: OffsetDateTime?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDate)
          }
          // A NULL date column passes null into the converter, which produces the nullable
          // OffsetDateTime.
          _tmpDate = _offsetDateTimeConverter.toOffsetDateTime(_tmp_1)
          val _tmpPouleName: String
          _tmpPouleName = _stmt.getText(_columnIndexOfPouleName)
          val _tmpParentPouleName: String?
          if (_stmt.isNull(_columnIndexOfParentPouleName)) {
            _tmpParentPouleName = null
          } else {
            _tmpParentPouleName = _stmt.getText(_columnIndexOfParentPouleName)
          }
          val _tmpRole: MatchRole
          // Role, status and competition type texts must match an enum name exactly. An unmatched
          // value throws and fails the whole emission, not just this row.
          _tmpRole = stringToMatchRole(_stmt.getText(_columnIndexOfRole))
          val _tmpRoleName: String
          _tmpRoleName = _stmt.getText(_columnIndexOfRoleName)
          val _tmpStatus: MatchStatus
          _tmpStatus = stringToMatchStatus(_stmt.getText(_columnIndexOfStatus))
          val _tmpCompetitionType: CompetitionType
          _tmpCompetitionType = stringToCompetitionType(_stmt.getText(_columnIndexOfCompetitionType))
          val _tmpApprovedByHomeTeam: Boolean
          val _tmp_2: Int
          // Booleans are stored as integers, and any non-zero value reads as true: 1 or 2 give
          // true, 0 gives false.
          _tmp_2 = _stmt.getLong(_columnIndexOfApprovedByHomeTeam).toInt()
          _tmpApprovedByHomeTeam = _tmp_2 != 0
          val _tmpApprovedByAwayTeam: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfApprovedByAwayTeam).toInt()
          _tmpApprovedByAwayTeam = _tmp_3 != 0
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpCompetitionName: String?
          if (_stmt.isNull(_columnIndexOfCompetitionName)) {
            _tmpCompetitionName = null
          } else {
            _tmpCompetitionName = _stmt.getText(_columnIndexOfCompetitionName)
          }
          val _tmpCancellationMinute: Int?
          if (_stmt.isNull(_columnIndexOfCancellationMinute)) {
            _tmpCancellationMinute = null
          } else {
            // A NULL cancellation_minute stays null rather than becoming 0, so a missing minute
            // can be told apart from minute 0.
            _tmpCancellationMinute = _stmt.getLong(_columnIndexOfCancellationMinute).toInt()
          }
          val _tmpAnnouncement: AnnouncementEntity?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfAnnouncement)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAnnouncement)
          }
          _tmpAnnouncement = __announcementConverter().jsonToAnnouncement(_tmp_4)
          val _tmpUserActionRequired: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfUserActionRequired).toInt()
          _tmpUserActionRequired = _tmp_5 != 0
          val _tmpUserActionDescription: String?
          if (_stmt.isNull(_columnIndexOfUserActionDescription)) {
            _tmpUserActionDescription = null
          } else {
            _tmpUserActionDescription = _stmt.getText(_columnIndexOfUserActionDescription)
          }
          val _tmpAway: TeamEmbedEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpLogo_1: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo_1 = null
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpPlayers: List<MatchPersonEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfPlayers)
          // Players and staff are required text columns, parsed into lists by the match person
          // converter.
          _tmpPlayers = __matchPersonConverter().jsonToList(_tmp_6)
          val _tmpTeamStaff: List<MatchPersonEntity>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfTeamStaff)
          _tmpTeamStaff = __matchPersonConverter().jsonToList(_tmp_7)
          val _tmpFederationReferenceId: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId_1)) {
            _tmpFederationReferenceId = null
          } else {
            _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId_1)
          }
          // The argument order here is id, name, shortName, logo, players, staff, then federation
          // reference, and must stay aligned with the TeamEmbedEntity constructor.
          _tmpAway = TeamEmbedEntity(_tmpId_1,_tmpName_1,_tmpShortName,_tmpLogo_1,_tmpPlayers,_tmpTeamStaff,_tmpFederationReferenceId)
          val _tmpHome: TeamEmbedEntity
          val _tmpId_2: Long
          _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
          val _tmpName_2: String
          _tmpName_2 = _stmt.getText(_columnIndexOfName_1)
          val _tmpShortName_1: String
          _tmpShortName_1 = _stmt.getText(_columnIndexOfShortName_1)
          val _tmpLogo_2: String?
          if (_stmt.isNull(_columnIndexOfLogo_1)) {
            _tmpLogo_2 = null
          } else {
            _tmpLogo_2 = _stmt.getText(_columnIndexOfLogo_1)
          }
          val _tmpPlayers_1: List<MatchPersonEntity>
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfPlayers_1)
          _tmpPlayers_1 = __matchPersonConverter().jsonToList(_tmp_8)
          val _tmpTeamStaff_1: List<MatchPersonEntity>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfTeamStaff_1)
          _tmpTeamStaff_1 = __matchPersonConverter().jsonToList(_tmp_9)
          val _tmpFederationReferenceId_1_1: String?
          if (_stmt.isNull(_columnIndexOfFederationReferenceId_2)) {
            _tmpFederationReferenceId_1_1 = null
          } else {
            _tmpFederationReferenceId_1_1 = _stmt.getText(_columnIndexOfFederationReferenceId_2)
          }
          _tmpHome = TeamEmbedEntity(_tmpId_2,_tmpName_2,_tmpShortName_1,_tmpLogo_2,_tmpPlayers_1,_tmpTeamStaff_1,_tmpFederationReferenceId_1_1)
          val _tmpScore: ScoreEmbedEntity
          val _tmpAway_1: Int
          // Scores are read as longs and narrowed with toInt. The regular score and the shootout
          // score are both always built, never null.
          _tmpAway_1 = _stmt.getLong(_columnIndexOfAway).toInt()
          val _tmpHome_1: Int
          _tmpHome_1 = _stmt.getLong(_columnIndexOfHome).toInt()
          _tmpScore = ScoreEmbedEntity(_tmpAway_1,_tmpHome_1)
          val _tmpShootout: ScoreEmbedEntity
          val _tmpAway_2: Int
          _tmpAway_2 = _stmt.getLong(_columnIndexOfAway_1).toInt()
          val _tmpHome_2: Int
          _tmpHome_2 = _stmt.getLong(_columnIndexOfHome_1).toInt()
          _tmpShootout = ScoreEmbedEntity(_tmpAway_2,_tmpHome_2)
          // Location is null only when all five location columns are NULL. If any one holds a
          // value, a LocationEmbedEntity is built, though its parts may still be null. Example: a
          // stored field name with everything else NULL gives a null facility, a field with that
          // name and a null type, and whatever the converter returns for a null announcement.
          val _tmpLocation: LocationEmbedEntity?
          if (_stmt.isNull(_columnIndexOfAnnouncement_1) &&
              _stmt.isNull(_columnIndexOfName_2) &&
              _stmt.isNull(_columnIndexOfAddress) &&
              _stmt.isNull(_columnIndexOfName_3) &&
              _stmt.isNull(_columnIndexOfType)) {
            _tmpLocation = null
          } else {
            val _tmpAnnouncement_1: AnnouncementEntity?
            val _tmp_10: String?
            if (_stmt.isNull(_columnIndexOfAnnouncement_1)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getText(_columnIndexOfAnnouncement_1)
            }
            _tmpAnnouncement_1 = __announcementConverter().jsonToAnnouncement(_tmp_10)
            val _tmpFacility: FacilityEmbedEntity?
            if (_stmt.isNull(_columnIndexOfName_2) && _stmt.isNull(_columnIndexOfAddress)) {
              _tmpFacility = null
            } else {
              val _tmpName_3: String?
              if (_stmt.isNull(_columnIndexOfName_2)) {
                _tmpName_3 = null
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfName_2)
              }
              val _tmpAddress_1: String?
              if (_stmt.isNull(_columnIndexOfAddress)) {
                _tmpAddress_1 = null
              } else {
                _tmpAddress_1 = _stmt.getText(_columnIndexOfAddress)
              }
              _tmpFacility = FacilityEmbedEntity(_tmpName_3,_tmpAddress_1)
            }
            val _tmpField: FieldEmbedEntity?
            if (_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfType)) {
              _tmpField = null
            } else {
              val _tmpName_4: String?
              if (_stmt.isNull(_columnIndexOfName_3)) {
                _tmpName_4 = null
              } else {
                _tmpName_4 = _stmt.getText(_columnIndexOfName_3)
              }
              val _tmpType_1: String?
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType_1 = null
              } else {
                _tmpType_1 = _stmt.getText(_columnIndexOfType)
              }
              _tmpField = FieldEmbedEntity(_tmpName_4,_tmpType_1)
            }
            _tmpLocation = LocationEmbedEntity(_tmpFacility,_tmpField,_tmpAnnouncement_1)
          }
          val _tmpWeather: WeatherEmbedEntity?
          if (_stmt.isNull(_columnIndexOfConditionCode) &&
              _stmt.isNull(_columnIndexOfDescription) &&
              _stmt.isNull(_columnIndexOfIconName) &&
              _stmt.isNull(_columnIndexOfIconVector) &&
              _stmt.isNull(_columnIndexOfAmount) &&
              _stmt.isNull(_columnIndexOfChance) &&
              _stmt.isNull(_columnIndexOfType_1) &&
              _stmt.isNull(_columnIndexOfTemperature) &&
              _stmt.isNull(_columnIndexOfTemperatureApparent) &&
              _stmt.isNull(_columnIndexOfHumidity) &&
              _stmt.isNull(_columnIndexOfRating) &&
              _stmt.isNull(_columnIndexOfGrade)) {
            _tmpWeather = null
          } else {
            val _tmpConditionCode: String?
            if (_stmt.isNull(_columnIndexOfConditionCode)) {
              _tmpConditionCode = null
            } else {
              _tmpConditionCode = _stmt.getText(_columnIndexOfConditionCode)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpIconName: String?
            if (_stmt.isNull(_columnIndexOfIconName)) {
              _tmpIconName = null
            } else {
              _tmpIconName = _stmt.getText(_columnIndexOfIconName)
            }
            val _tmpIconVector: String?
            if (_stmt.isNull(_columnIndexOfIconVector)) {
              _tmpIconVector = null
            } else {
              _tmpIconVector = _stmt.getText(_columnIndexOfIconVector)
            }
            val _tmpPrecipitationAmount: Double?
            if (_stmt.isNull(_columnIndexOfAmount)) {
              _tmpPrecipitationAmount = null
            } else {
              _tmpPrecipitationAmount = _stmt.getDouble(_columnIndexOfAmount)
            }
            val _tmpPrecipitationChance: Double?
            if (_stmt.isNull(_columnIndexOfChance)) {
              _tmpPrecipitationChance = null
            } else {
              _tmpPrecipitationChance = _stmt.getDouble(_columnIndexOfChance)
            }
            val _tmpPrecipitationType: String?
            if (_stmt.isNull(_columnIndexOfType_1)) {
              _tmpPrecipitationType = null
            } else {
              _tmpPrecipitationType = _stmt.getText(_columnIndexOfType_1)
            }
            val _tmpTemperature: Double?
            if (_stmt.isNull(_columnIndexOfTemperature)) {
              _tmpTemperature = null
            } else {
              _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature)
            }
            val _tmpTemperatureApparent: Double?
            if (_stmt.isNull(_columnIndexOfTemperatureApparent)) {
              _tmpTemperatureApparent = null
            } else {
              _tmpTemperatureApparent = _stmt.getDouble(_columnIndexOfTemperatureApparent)
            }
            val _tmpHumidity: Double
            _tmpHumidity = _stmt.getDouble(_columnIndexOfHumidity)
            val _tmpRating: WeatherRating
            // The rating text must be one of the four upper-case names that stringToWeatherRating
            // accepts.
            _tmpRating = stringToWeatherRating(_stmt.getText(_columnIndexOfRating))
            val _tmpGrade: Int
            _tmpGrade = _stmt.getLong(_columnIndexOfGrade).toInt()
            _tmpWeather = WeatherEmbedEntity(_tmpConditionCode,_tmpDescription,_tmpIconName,_tmpIconVector,_tmpPrecipitationAmount,_tmpPrecipitationChance,_tmpPrecipitationType,_tmpTemperature,_tmpTemperatureApparent,_tmpHumidity,_tmpRating,_tmpGrade)
          }
          // The constructor takes the away team before the home team and the date after them, so
          // the argument order differs from the column order. When editing, keep the temporaries
          // matched by name.
          _item = PartialMatchEntity(_tmpId,_tmpPouleOrCompetititonId,_tmpOwnTeamId,_tmpAway,_tmpHome,_tmpDate,_tmpPouleName,_tmpParentPouleName,_tmpRole,_tmpRoleName,_tmpScore,_tmpShootout,_tmpStatus,_tmpLocation,_tmpGender,_tmpCompetitionName,_tmpCompetitionType,_tmpApprovedByHomeTeam,_tmpApprovedByAwayTeam,_tmpCancellationMinute,_tmpWeather,_tmpAnnouncement,_tmpUserActionRequired,_tmpUserActionDescription)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the stored date list for one club, or null when the club has no row, and re-emits
   * whenever club_match_dates changes. The match_dates text is required and is decoded by the
   * date-list converter.
   */
  public override fun getClubMatchDates(federationReferenceId: String): Flow<ClubMatchDates?> {
    val _sql: String = "SELECT * FROM club_match_dates WHERE federation_reference_id = ?"
    return createFlow(__db, false, arrayOf("club_match_dates")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        val _columnIndexOfFederationReferenceId: Int = getColumnIndexOrThrow(_stmt, "federation_reference_id")
        val _columnIndexOfMatchDates: Int = getColumnIndexOrThrow(_stmt, "match_dates")
        val _result: ClubMatchDates?
        if (_stmt.step()) {
          val _tmpFederationReferenceId: String
          _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
          val _tmpMatchDates: List<LocalDate>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMatchDates)
          _tmpMatchDates = _localDateListConverter.toLocalDateList(_tmp)
          _result = ClubMatchDates(federationReferenceId = _tmpFederationReferenceId,matchDates = _tmpMatchDates)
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
   * Deletes every club whose key is not in the list, inside one write transaction. For ["A", "B"]
   * the statement is DELETE FROM clubs WHERE federation_reference_id NOT IN(?,?) . An empty list
   * gives NOT IN(), which is true for every row, so every club is removed.
   */
  public override suspend fun deleteClubsNotIn(federationReferenceIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM clubs WHERE federation_reference_id NOT IN(")
    val _inputSize: Int = federationReferenceIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in federationReferenceIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step() executes the DELETE. There are no rows to read, and the count of deleted
        // rows is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes this club's match links whose match id is not in ids, leaving other clubs' links
   * alone. For club key K and ids [10, 20], the SQL ends in = ? AND match_id NOT IN (?,?), with K
   * bound to 1, 10 to 2 and 20 to 3. An empty ids list removes every link of that club.
   */
  public override suspend fun deleteClubMatchesNotIn(federationReferenceId: String,
      ids: List<Long>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM club_matches WHERE federation_reference_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND match_id NOT IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        // Id parameters start at 2 because position 1 holds the club key.
        _argIndex = 2
        for (_item: Long in ids) {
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
   * Removes the club's date-list row. When no row exists for that key, it deletes nothing and does
   * not fail.
   */
  public override suspend fun deleteClubMatchDates(federationReferenceId: String): Unit {
    val _sql: String = "DELETE FROM club_match_dates WHERE federation_reference_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every match link of one club, whatever its date. The statement deletes only from
   * club_matches, not from matches.
   */
  public override suspend fun deleteClubMatches(federationReferenceId: String): Unit {
    val _sql: String = "DELETE FROM club_matches WHERE federation_reference_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, federationReferenceId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Because the when is exhaustive, adding a ClubResourceType constant stops compilation here
   * until it gets a text. stringToClubResourceType then needs the same text, or reading it back
   * will throw.
   */
  private fun clubResourceTypeToString(_value: ClubResourceType): String = when (_value) {
    ClubResourceType.Regular -> "Regular"
    ClubResourceType.Business -> "Business"
    ClubResourceType.National -> "National"
    ClubResourceType.Unknown -> "Unknown"
  }

  /**
   * These accessors force the lazy lookups. Every use goes through them, so checkNotNull runs at
   * first use rather than at construction.
   */
  private fun __announcementConverter(): AnnouncementConverter = __announcementConverter.value

  private fun __hockeyTypesConverter(): HockeyTypesConverter = __hockeyTypesConverter.value

  private fun __matchPersonConverter(): MatchPersonConverter = __matchPersonConverter.value

  /**
   * Matches the stored names exactly and case-sensitively. Anything else, including a lower-case
   * variant, throws IllegalArgumentException.
   */
  private fun stringToClubResourceType(_value: String): ClubResourceType = when (_value) {
    "Regular" -> ClubResourceType.Regular
    "Business" -> ClubResourceType.Business
    "Unknown" -> ClubResourceType.Unknown
    "National" -> ClubResourceType.National
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Loads the teams for every key in the map and appends each team to its club's list in place. It
   * returns nothing; its only effect is this change to the lists.
   */
  private fun fetchTeamsRelationship(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<TeamEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means there were no club rows, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map and calls this method again on each
    // smaller map, keeping each IN list within 999 bound parameters. For example, 2500 keys run as
    // three queries.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> fetchTeamsRelationship(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`category_group_name`,`federation_reference_id`,`hockey_type`,`logo`,`name`,`short_name`,`recent_poule_id`,`sort` FROM `teams` WHERE `federation_reference_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Parameters are bound in the key set's iteration order, one per placeholder appended above.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the teams query has no federation_reference_id column, the method returns without
      // adding anything, and every list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "federation_reference_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the explicit column list in the SELECT above, so no lookups
      // by name are needed. The key column also sits at position 2.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCategoryGroupName: Int = 1
      val _columnIndexOfFederationReferenceId: Int = 2
      val _columnIndexOfHockeyType: Int = 3
      val _columnIndexOfLogo: Int = 4
      val _columnIndexOfName: Int = 5
      val _columnIndexOfShortName: Int = 6
      val _columnIndexOfRecentPouleId: Int = 7
      val _columnIndexOfSort: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        // Team rows with a NULL key, or with a key not present in the map, are skipped.
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TeamEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: TeamEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpCategoryGroupName: String?
            if (_stmt.isNull(_columnIndexOfCategoryGroupName)) {
              _tmpCategoryGroupName = null
            } else {
              _tmpCategoryGroupName = _stmt.getText(_columnIndexOfCategoryGroupName)
            }
            val _tmpFederationReferenceId: String?
            if (_stmt.isNull(_columnIndexOfFederationReferenceId)) {
              _tmpFederationReferenceId = null
            } else {
              _tmpFederationReferenceId = _stmt.getText(_columnIndexOfFederationReferenceId)
            }
            val _tmpHockeyType: HockeyType
            _tmpHockeyType = stringToHockeyType(_stmt.getText(_columnIndexOfHockeyType))
            val _tmpLogo: String?
            if (_stmt.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null
            } else {
              _tmpLogo = _stmt.getText(_columnIndexOfLogo)
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpShortName: String
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
            val _tmpRecentPouleId: Long
            _tmpRecentPouleId = _stmt.getLong(_columnIndexOfRecentPouleId)
            val _tmpSort: Int
            _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
            _item_1 = TeamEntity(_tmpId,_tmpCategoryGroupName,_tmpFederationReferenceId,_tmpHockeyType,_tmpLogo,_tmpName,_tmpShortName,_tmpRecentPouleId,_tmpSort)
            // Appending to the list held in the map is what makes the team appear in the
            // ClubWithTeams built afterwards.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read for each team row. An unknown text throws and fails the whole getClubWithTeams emission.
   */
  private fun stringToHockeyType(_value: String): HockeyType = when (_value) {
    "Indoor" -> HockeyType.Indoor
    "Company" -> HockeyType.Company
    "International" -> HockeyType.International
    "Field" -> HockeyType.Field
    "Unknown" -> HockeyType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The text must match exactly. Unmatched text does not fall back to None; it throws.
   */
  private fun stringToMatchRole(_value: String): MatchRole = when (_value) {
    "Player" -> MatchRole.Player
    "Manager" -> MatchRole.Manager
    "Referee" -> MatchRole.Referee
    "Official" -> MatchRole.Official
    "None" -> MatchRole.None
    "Coach" -> MatchRole.Coach
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Unmatched status text does not fall back to Unknown; it throws, just like the other lookups.
   */
  private fun stringToMatchStatus(_value: String): MatchStatus = when (_value) {
    "Result" -> MatchStatus.Result
    "Discontinued" -> MatchStatus.Discontinued
    "Announced" -> MatchStatus.Announced
    "Canceled" -> MatchStatus.Canceled
    "Live" -> MatchStatus.Live
    "Final" -> MatchStatus.Final
    "Unknown" -> MatchStatus.Unknown
    "Scheduled" -> MatchStatus.Scheduled
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only these two competition types are accepted, and any other stored text throws.
   */
  private fun stringToCompetitionType(_value: String): CompetitionType = when (_value) {
    "National" -> CompetitionType.National
    "International" -> CompetitionType.International
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun stringToWeatherRating(_value: String): WeatherRating = when (_value) {
    "FANTASTIC" -> WeatherRating.FANTASTIC
    "BAD" -> WeatherRating.BAD
    "AVERAGE" -> WeatherRating.AVERAGE
    "EXTREMELY_BAD" -> WeatherRating.EXTREMELY_BAD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Lists the converters the database must supply for this DAO: the three resolved lazily above.
   * The date converters are not listed because they are constructed here directly.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(AnnouncementConverter::class,
        HockeyTypesConverter::class, MatchPersonConverter::class)
  }
}
