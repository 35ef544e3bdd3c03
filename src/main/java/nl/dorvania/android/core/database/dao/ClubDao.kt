/*
 * Room data access for clubs, their teams, match dates and matches, with Flow reads that re-emit
 * on change and suspend writes. Writes replace on conflict, so a sync can upsert fetched rows and
 * then prune stale ones with the NOT IN deletes. Per-club match data spans two tables, and
 * deleteFavoriteClubMatches clears both for one club.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.ClubEntity
import nl.dorvania.android.core.database.model.ClubMatch
import nl.dorvania.android.core.database.model.ClubMatchDates
import nl.dorvania.android.core.database.model.ClubWithTeams
import nl.dorvania.android.core.database.model.PartialClubEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import org.threeten.bp.LocalDate

@Dao
interface ClubDao {

    /**
     * The caller supplies the LIKE pattern, including any wildcards, and the same pattern is
     * tested against both abbreviation and name.
     */
    @Transaction
    @Query("SELECT * FROM club WHERE abbreviation LIKE :query OR name LIKE :query ORDER BY abbreviation ASC;")
    fun getClubs(query: String): Flow<List<PartialClubEntity>>

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so existing clubs are overwritten
     * rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertClubs(clubs: List<PartialClubEntity>)

    @Query("SELECT * FROM club WHERE id = :clubId;")
    fun getClub(clubId: String): Flow<ClubEntity>

    @Transaction
    @Query("SELECT * FROM club WHERE id = :clubId;")
    fun getClubWithTeams(clubId: String): Flow<ClubWithTeams?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertClub(clubs: List<ClubEntity>)

    @Transaction
    @Query("DELETE FROM clubmatchdates WHERE clubId = :clubId;")
    suspend fun deleteClubMatchDates(clubId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMatchDates(matchDates: ClubMatchDates)

    @Transaction
    @Query("SELECT * FROM clubmatchdates WHERE clubId = :clubId;")
    fun getClubMatchDates(clubId: String): Flow<ClubMatchDates?>

    @Transaction
    @Query("DELETE FROM clubmatch WHERE clubId = :clubId;")
    suspend fun deleteClubMatches(clubId: String)

    @Transaction
    @Query("DELETE FROM clubmatch WHERE clubId = :clubId AND id NOT IN(:ids);")
    suspend fun deleteClubMatchesNotIn(clubId: String, ids: List<Long>)

    suspend fun deleteFavoriteClubMatches(clubId: String) {
        deleteClubMatchDates(clubId)
        deleteClubMatches(clubId)
    }

    /**
     * Only matches with an approved result are returned, earliest datetime first.
     */
    @Query(
        "SELECT * " +
                "FROM clubmatch m " +
                "WHERE m.clubId = :clubId AND m.datetime BETWEEN :date AND :date AND m.resultIsApproved = 1 " +
                "ORDER BY m.datetime ASC;"
    )
    fun getClubMatches(clubId: String, date: LocalDate): Flow<List<PartialMatchEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertClubMatches(matches: List<ClubMatch>)

    /**
     * Every club whose id is absent from ids is removed, so an empty list removes every club.
     */
    @Transaction
    @Query("DELETE FROM club WHERE id NOT IN(:ids);")
    suspend fun deleteClubsNotIn(ids: List<String>)

    @Transaction
    @Query("SELECT * from club WHERE id IN (:ids) ORDER BY abbreviation ASC;")
    suspend fun getAllClubs(ids: List<String>): List<PartialClubEntity>

}
