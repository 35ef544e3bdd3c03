/*
 * Drives the FavoriteRepository from AppRule's component through a refresh, an add, a reorder and
 * a delete, reading the stored list after each step through the favourites stream. Each check
 * reads the stream's first value, so it sees the local table as the preceding suspend call left
 * it. A second test adds a club that is already a favourite and expects an HTTP 409 with the
 * stored list unchanged.
 */
package nl.dorvania.android.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.dorvania.android.AppRule
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Favourites through the repository the Dagger component builds, against the stand-in (seed favourites 1, 2, 3). */
@RunWith(RobolectricTestRunner::class)
class FavoriteRepositoryTest {
    @get:Rule val app = AppRule()
    private val repository by lazy { app.component<FavoriteRepository>("favoriteRepository") }

    /**
     * withTimeout(10_000) turns a stream that never emits into a failure after ten seconds rather
     * than a hung test.
     */
    private suspend fun stored() = withTimeout(10_000) { repository.getFavoritesStream().first() }

    @Test
    fun addReorderAndDeleteFollowInTheLocalTable() = runBlocking {
        assertTrue(repository.updateFavorites().isSuccess)
        assertEquals(listOf(1L, 2L, 3L), stored().map { it.id })

        assertEquals(true, repository.addFavoriteTeam(201, isInternational = false).getOrNull())
        // The new row's id is not fixed by the test, so it is read from the last stored entry and
        // reused for the order and delete checks.
        val added = stored().last()
        assertEquals(201L, added.team?.id)

        // Reversing [1, 2, 3, added] gives [added, 3, 2, 1]; the list is refreshed before the
        // check, so that order must survive updateFavorites and not only exist in the local write.
        assertTrue(repository.updateOrder(stored().reversed()).isSuccess)
        assertTrue(repository.updateFavorites().isSuccess)
        assertEquals(listOf(added.id, 3L, 2L, 1L), stored().map { it.id })

        assertTrue(repository.deleteFavorite(added.id, 201).isSuccess)
        assertEquals(listOf(3L, 2L, 1L), stored().map { it.id })
    }

    @Test
    fun anExistingFavoriteComesBackAsA409AndStoresNothing() = runBlocking {
        repository.updateFavorites()

        val result = repository.addFavoriteClub("CLB0002")

        // exceptionOrNull is cast straight to HttpException, so a success (null) or any other
        // exception type fails the test at the cast.
        assertEquals(409, (result.exceptionOrNull() as HttpException).code())
        assertEquals(listOf(1L, 2L, 3L), stored().map { it.id })
    }
}
