package nl.dorvania.android.storage

import android.content.Context
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.database.di.DaoModule
import nl.dorvania.android.core.database.di.DatabaseModule
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.db.entities.ToolkitGame
import nl.dorvania.android.db.entities.ToolkitGameCard
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.di.DataStoreModule
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dorvania.android.db.DatabaseModule as AppDatabaseModule

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val json = Json { ignoreUnknownKeys = true }

    private fun match(id: Long, home: Int) = PartialMatchEntity(
        id = id, pouleOrCompetitionId = 7, ownTeamId = null,
        awayTeam = TeamEmbedEntity(2, "Away", "AW", null), homeTeam = TeamEmbedEntity(1, "Home", "HO", null),
        date = null, pouleName = "Poule A", parentPouleName = null, role = MatchRole.values().first(), roleName = "",
        score = ScoreEmbedEntity(away = 0, home = home), shootouts = ScoreEmbedEntity(0, 0),
        status = MatchStatus.values().first(), location = null, gender = null, competitionName = null,
        competitionType = CompetitionType.National, approvedByHomeTeam = false, approvedByAwayTeam = false,
        cancellationMinute = null, weather = null, announcement = null, userActionRequired = false,
        userActionDescription = null,
    )

    @Test
    fun hockeyDatabaseKeepsMatches() = runBlocking {
        val matchDao = DaoModule.matchDao(DatabaseModule.providesHockeyDatabase(context, json))
        matchDao.upsertMatches(listOf(match(11, home = 1)))
        matchDao.upsertMatches(listOf(match(11, home = 3)))

        assertEquals(3, matchDao.getPartialMatchForId(11, CompetitionType.National)?.score?.home)
        assertNull(matchDao.getPartialMatchForId(11, CompetitionType.International))
        assertEquals(listOf(11L), matchDao.getPartialMatches(7, CompetitionType.National).first().map { it.id })

        matchDao.deleteMatchesNotIn(7, CompetitionType.National, emptyList())
        assertTrue(matchDao.getPartialMatches(7, CompetitionType.National).first().isEmpty())
    }

    @Test
    fun refereeToolkitKeepsGameAndCards() = runBlocking {
        val toolkitDao = AppDatabaseModule.provideDatabase(context).toolkitDao()
        toolkitDao.insertGame(ToolkitGame(homeTeamName = "Home", awayTeamName = "Away"))
        val game = toolkitDao.getLastGame().first()!!.game
        toolkitDao.addCard(ToolkitGameCard(gameId = game.id, cardType = "yellow", time = 12, side = 1))
        toolkitDao.updateGame(game.copy(homeGoals = 2))

        val last = toolkitDao.getLastGame().first()!!
        assertEquals(2, last.game.homeGoals)
        assertEquals(listOf("yellow"), last.cards.map { it.cardType })
    }

    @Test
    fun preferencesDefaultsAndWrites() = runBlocking {
        val dataStore = DataStoreModule().provideDataStore(context, Dispatchers.IO)
        val preferences = HockeyPreferences(dataStore, json)

        val uuid = preferences.uuid.first()
        assertTrue(uuid.isNotEmpty())
        assertEquals(uuid, preferences.uuid.first())
        assertEquals("theme-system", preferences.theme.first())

        preferences.setTheme("theme-dark")
        assertEquals("theme-dark", preferences.theme.first())

        val order = BottomNavOrderModel(active = listOf(BottomNavItem.News), inActive = listOf(BottomNavItem.MyFeed))
        preferences.setBottomNavOrder(order)
        assertEquals(order, preferences.bottomNavOrder.first())

        dataStore.edit { it[HockeyPreferences.PreferencesKeys.BOTTOM_NAV_ORDER] = "{not json" }
        assertEquals(BottomNavOrderModel(), preferences.bottomNavOrder.first())
    }
}
