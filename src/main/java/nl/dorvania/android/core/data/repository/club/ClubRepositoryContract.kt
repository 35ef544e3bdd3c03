/*
 * Declares club data access in two kinds of call. The suspend update calls refresh data and report
 * their outcome through Result, while the Flow streams read clubs by query, a single club, a club
 * with its teams, and a club's matches for a date.
 */
package nl.dorvania.android.core.data.repository.club

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.Club
import nl.dorvania.android.core.model.PartialClub
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.Team
import org.threeten.bp.LocalDate

interface ClubRepositoryContract {

    suspend fun updateClubs(): Result<Boolean>

    suspend fun updateClub(clubId: String): Result<Boolean>

    suspend fun updateMatches(clubId: String, date: LocalDate?): Result<LocalDate?>

    /**
     * Get the clubs stream for the given query
     */
    fun getClubsStream(query: String): Flow<List<PartialClub>>

    fun getClubStream(clubId: String): Flow<Club>

    fun getClubWithTeamsStream(clubId: String): Flow<Pair<Club, List<Team>>>

    /**
     * Each emission pairs the club's matches for the given date with a list of dates.
     */
    fun getClubMatchesStream(clubId: String, date: LocalDate): Flow<Pair<List<PartialMatch>, List<LocalDate>>>
}
