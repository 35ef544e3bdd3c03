package nl.dorvania.android.oranje

import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.competitions.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OranjeHockeyTest {
    @get:Rule val app = AppRule()

    private fun openTab() = Screen(app).also {
        it.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_oranje_hockey
        app.settle(40)
    }

    @Test
    fun overviewShowsTeamsMatchesAndNewsAndLinksOn() {
        val screen = openTab()
        val local = app.component<Any>("oranjeHockeyLocalDataSource") as nl.dorvania.android.repositories.oranje.local.OranjeHockeyLocalDataSource
        println("DEBUG teams " + local.teams.blockingFirst())
        println("DEBUG upcoming " + kotlinx.coroutines.runBlocking { app.component<nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract>("competitionRepository").getUpcomingInternationalMatchesStream().first() })
        app.settle(40)
        val store = screen.current.viewModelStore
        store.keys().forEach { k -> val w = store[k]!!; println("DEBUG vm $k ${w.javaClass}"); w.javaClass.declaredFields.forEach { f -> f.isAccessible = true; val vm = f.get(w); println("DEBUG   ${f.name} = $vm"); if (vm is com.airbnb.mvrx.MavericksViewModel<*>) com.airbnb.mvrx.withState(vm) { st -> println("DEBUG state $st") } } }
        val texts = screen.texts()
        assertTrue(texts.toString() + app.server.requests, texts.containsAll(listOf("Nederland Heren", "Nederland Dames", "België",
            "Nederland wint openingsduel", "Selectie Wereldtoernooi bekend")))

        screen.tap("Nederland wint openingsduel")
        assertEquals("newsDetailFragment", screen.destination)
        screen.back()
        screen.tap("Meer Oranje-nieuws")
        assertEquals("newsListFragment", screen.destination)
        screen.back()
        screen.tap("België")
        assertEquals("matchDetailPagerFragment", screen.destination)
    }

    @Test
    fun teamOpensWithItsPlayersAndAPlayerWithDetails() {
        val screen = openTab()

        screen.tap("Nederland Dames")
        assertEquals("oranjeTeamsComposeFragment", screen.destination)
        assertTrue(screen.texts().toString(), "Lotte de Wit" in screen.texts())

        screen.tap("Lotte de Wit")
        assertEquals("playerDetailComposeFragment", screen.destination)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Middenveld", "Middenvelder en aanvoerder.", "140")))
    }
}
