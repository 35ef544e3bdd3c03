/*
 * Adds a match to my matches by its code through the MyMatchRepository and reads back the ids its
 * stream holds. One code is known to the server and one is not.
 */
package nl.dorvania.android.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.dorvania.android.AppRule
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Adding a my-match by its code (seed code BV1006 is match 1006). */
@RunWith(RobolectricTestRunner::class)
class MyMatchRepositoryTest {
    @get:Rule val app = AppRule()
    private val repository by lazy { app.component<MyMatchRepository>("myMatchRepository") }

    /**
     * The stream emits a pair of lists. Both halves are joined, keeping the pair's order, so the
     * check doesn't depend on which half a match lands in.
     */
    private suspend fun myMatchIds() = withTimeout(10_000) { repository.getMyMatchesStream().first() }
        .let { (first, second) -> (first + second).map { it.id } }

    @Test
    fun aCodeAddsItsMatchToMyMatches() = runBlocking {
        assertTrue(repository.addMatch("BV1006").isSuccess)

        assertEquals(listOf(1006L), myMatchIds())
    }

    @Test
    fun anUnknownCodeFailsWith404() = runBlocking {
        val result = repository.addMatch("XX0000")

        assertEquals(404, (result.exceptionOrNull() as HttpException).code())
        // A failed add must leave my matches empty rather than storing a row.
        assertEquals(emptyList<Long>(), myMatchIds())
    }
}
