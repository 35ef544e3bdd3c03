package nl.dorvania.android.core.database.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.database.model.MatchCalendarEventIdEntity
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.PartialMatchEntityNoParentPouleName
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION")
public class MatchDao_Impl(
  private val __db: RoomDatabase,
  private val partialMatchEntityUpsertAdapter: EntityUpsertAdapter<PartialMatchEntity>,
  private val matchEntityUpsertAdapter: EntityUpsertAdapter<MatchEntity>,
  private val partialMatchEntityNoParentPouleNameUpsertAdapter: EntityUpsertAdapter<PartialMatchEntityNoParentPouleName>,
  private val matchActionEntityUpsertAdapter: EntityUpsertAdapter<MatchActionEntity>,
  private val upcomingInternationalMatchEntityUpsertAdapter: EntityUpsertAdapter<UpcomingInternationalMatchEntity>,
  private val matchCalendarEventIdEntityUpsertAdapter: EntityUpsertAdapter<MatchCalendarEventIdEntity>
) : MatchDao {
  /**
   * The flags open a writable connection (isReadOnly = false) and wrap the call in a transaction
   * (inTransaction = true). If one row of the list fails, the rows written before it roll back, so
   * the batch is stored in full or not at all.
   */
  public override suspend fun upsertMatches(matches: List<PartialMatchEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    partialMatchEntityUpsertAdapter.upsert(_connection, matches)
  }

  /**
   * An upsert inserts the row, or updates the existing row when the insert hits a primary-key or
   * unique conflict. Callers need not check whether the match is already stored.
   */
  public override suspend fun upsertMatch(match: MatchEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    matchEntityUpsertAdapter.upsert(_connection, match)
  }

  public override suspend fun upsertPartialMatchNoParentPouleName(match:
      List<PartialMatchEntityNoParentPouleName>): Unit = performSuspending(__db, false, true) {
      _connection ->
    partialMatchEntityNoParentPouleNameUpsertAdapter.upsert(_connection, match)
  }

  public override suspend fun upsertMatchActions(matchActions: List<MatchActionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    matchActionEntityUpsertAdapter.upsert(_connection, matchActions)
  }

  public override suspend fun upsertUpcomingMatches(matches:
      List<UpcomingInternationalMatchEntity>): Unit = performSuspending(__db, false, true) {
      _connection ->
    upcomingInternationalMatchEntityUpsertAdapter.upsert(_connection, matches)
  }

  public override suspend fun upsertMatchCalendarEventIds(matches:
      List<MatchCalendarEventIdEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    matchCalendarEventIdEntityUpsertAdapter.upsert(_connection, matches)
  }
}
