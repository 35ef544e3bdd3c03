/*
 * Robolectric tests of local storage: the hockey database's match DAO, the referee toolkit DAO of
 * the app's own database, HockeyPreferences over a DataStore, and the DataStore migrations. Each
 * test builds its store straight from the DI module functions with the test application context.
 * Migrations are run by hand through migrated, which applies each one in turn only when it says it
 * should.
 */
package nl.dorvania.android.storage

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.preference.PreferenceManager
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
import nl.melvono.hockey.core.datastore.CalendarSyncMigration
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys
import nl.melvono.hockey.core.datastore.StartScreenMigration
import nl.melvono.hockey.core.datastore.StartScreenMigrationV2
import nl.melvono.hockey.core.datastore.di.DataStoreModule
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel
import nl.melvono.hockey.core.datastore.model.TeamCalendarSync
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
    /**
     * Lenient JSON, handed to the database and the preferences and used to decode what the
     * migrations wrote.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * A match in poule 7 whose id and home score vary; every other field is fixed.
     */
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
        // A second upsert with the same id replaces the row, so the home score read back is 3, not
        // 1.
        matchDao.upsertMatches(listOf(match(11, home = 3)))

        assertEquals(3, matchDao.getPartialMatchForId(11, CompetitionType.National)?.score?.home)
        // The competition type is part of the lookup: the same id asked for as International gives
        // null.
        assertNull(matchDao.getPartialMatchForId(11, CompetitionType.International))
        assertEquals(listOf(11L), matchDao.getPartialMatches(7, CompetitionType.National).first().map { it.id })

        // An empty keep list removes every match of poule 7 in National.
        matchDao.deleteMatchesNotIn(7, CompetitionType.National, emptyList())
        assertTrue(matchDao.getPartialMatches(7, CompetitionType.National).first().isEmpty())
    }

    @Test
    fun refereeToolkitKeepsGameAndCards() = runBlocking {
        // The toolkit lives in the app's own database, not in the hockey database used above.
        val toolkitDao = AppDatabaseModule.provideDatabase(context).toolkitDao()
        toolkitDao.insertGame(ToolkitGame(homeTeamName = "Home", awayTeamName = "Away"))
        // The id is taken from the row read back, as insertGame is not given one here.
        val game = toolkitDao.getLastGame().first()!!.game
        toolkitDao.addCard(ToolkitGameCard(gameId = game.id, cardType = "yellow", time = 12, side = 1))
        // copy keeps the game's id, so the update hits the stored row and its card stays linked.
        toolkitDao.updateGame(game.copy(homeGoals = 2))

        val last = toolkitDao.getLastGame().first()!!
        assertEquals(2, last.game.homeGoals)
        assertEquals(listOf("yellow"), last.cards.map { it.cardType })
    }

    @Test
    fun preferencesDefaultsAndWrites() = runBlocking {
        val dataStore = DataStoreModule().provideDataStore(context, Dispatchers.IO)
        val preferences = HockeyPreferences(dataStore, json)

        // With nothing stored a uuid is still given, and a second read gives the same one.
        val uuid = preferences.uuid.first()
        assertTrue(uuid.isNotEmpty())
        assertEquals(uuid, preferences.uuid.first())
        // theme-system is the value when no theme is stored.
        assertEquals("theme-system", preferences.theme.first())

        preferences.setTheme("theme-dark")
        assertEquals("theme-dark", preferences.theme.first())

        val order = BottomNavOrderModel(active = listOf(BottomNavItem.News), inActive = listOf(BottomNavItem.MyFeed))
        preferences.setBottomNavOrder(order)
        assertEquals(order, preferences.bottomNavOrder.first())

        // Writes broken JSON straight under the key, past the setter; reading must then give the
        // default BottomNavOrderModel rather than fail.
        dataStore.edit { it[HockeyPreferences.PreferencesKeys.BOTTOM_NAV_ORDER] = "{not json" }
        assertEquals(BottomNavOrderModel(), preferences.bottomNavOrder.first())
    }

    /** Runs [migrations] on [data] as the DataStore does when it opens (DataStoreModule's order). */
    private suspend fun migrated(data: Preferences, vararg migrations: DataMigration<Preferences>) =
        migrations.fold(data) { it, migration -> if (migration.shouldMigrate(it)) migration.migrate(it) else it }

    @Test
    fun preferenceMigrationsKeepTheUsersSettings() = runBlocking {
        // The old "news" start screen puts News first once; a tab order saved after that survives each later start.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("news", "news").commit()
        val startScreens = arrayOf(StartScreenMigration(context), StartScreenMigrationV2())
        // From empty preferences and the old "news" shared preference, the first start writes an
        // order with News second, between MyFeed and MatchCenter.
        val firstStart = migrated(emptyPreferences(), *startScreens)
        assertEquals(listOf(BottomNavItem.MyFeed, BottomNavItem.News, BottomNavItem.MatchCenter),
            json.decodeFromString(BottomNavOrderModel.serializer(), firstStart[PreferencesKeys.BOTTOM_NAV_ORDER]!!).active)
        val saved = json.encodeToString(BottomNavOrderModel.serializer(), BottomNavOrderModel(active = listOf(BottomNavItem.News, BottomNavItem.MyFeed)))
        // The order saved later, only News then MyFeed, goes through the same migrations and comes
        // out unchanged.
        val nextStart = migrated(firstStart.toMutablePreferences().apply { this[PreferencesKeys.BOTTOM_NAV_ORDER] = saved }, *startScreens)
        assertEquals(saved, nextStart[PreferencesKeys.BOTTOM_NAV_ORDER])

        // The old single calendar id goes to each team that synced to it.
        val calendars = migrated(mutablePreferencesOf(
            PreferencesKeys.FAVORITES_CALENDAR_ID to 7L,
            PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC to """[{"team_id":1,"is_international":false}]""",
        ), CalendarSyncMigration())
        // Team 1 gets the old calendar id 7 in its own entry.
        assertEquals(listOf(TeamCalendarSync(1, false, 7)), json.decodeFromString<List<TeamCalendarSync>>(calendars[PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC]!!))
        // The old single id is gone once it has been moved.
        assertNull(calendars[PreferencesKeys.FAVORITES_CALENDAR_ID])
    }
}
