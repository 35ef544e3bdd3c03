/*
 * Runs the national competition refresh twice through the CompetitionRepository taken from
 * AppRule's component. It then reads the first value of that competition's detail stream and
 * checks that poules, standings and matches all arrived.
 */
package nl.dorvania.android.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.dorvania.android.AppRule
import nl.dorvania.android.core.data.repository.competition.CompetitionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A national competition refresh (seed competition 1: poule 11, teams 101..401, matches 1001..1008). */
@RunWith(RobolectricTestRunner::class)
class CompetitionRepositoryTest {
    @get:Rule val app = AppRule()
    private val repository by lazy { app.component<CompetitionRepository>("competitionRepository") }

    @Test
    fun nationalRefreshFillsPoulesStandingsAndMatches() = runBlocking {
        // updateNationalCompetition returns a Result, and isSuccess only says the call ended
        // without an exception, so the stored contents are checked separately from the stream
        // below.
        assertTrue(repository.updateNationalCompetition(1).isSuccess)
        assertTrue(repository.updateNationalCompetition(1).isSuccess) // a second refresh rewrites the same rows

        // first() takes the value the stream holds now, which must already include the rows the
        // awaited refreshes wrote; withTimeout fails the test after ten seconds instead of hanging
        // when nothing is emitted.
        val detail = withTimeout(10_000) { repository.getNationalCompetitionDetailStream(1).first() }
        assertEquals(listOf(11L), detail.poules.map { it.id })
        assertEquals(setOf(101L, 201L, 301L, 401L), detail.standings.map { it.team.id }.toSet())
        // Programme and result matches are merged and sorted, so how the matches are split between
        // the two lists doesn't matter, but each of 1001..1008 must appear exactly once.
        assertEquals((1001L..1008L).toList(), (detail.matchesProgram + detail.matchesResult).map { it.id }.sorted())
    }
}
