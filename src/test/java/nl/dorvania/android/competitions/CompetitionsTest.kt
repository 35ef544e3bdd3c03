/*
 * Robolectric tests of the competition screens, each driving the app through a Screen built on the
 * AppRule and checking visible texts, the navigation destination and, for favourites, the
 * FavoriteRepositoryContract stream. The rule's seed is the StandInServer default seed with one
 * extra poule added to competition 1, so the poule-selection and standings tests can tell one
 * poule from the other. Most tests open a deep link through the private Screen.open extension,
 * which navigates and then waits for the standings heading, so assertions run only after the data
 * has arrived. Each test makes its own Screen and needs no order between tests.
 */
package nl.dorvania.android.competitions

import android.net.Uri
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.model.data.CompetitionFinderAction
import nl.dorvania.android.ui.competitionfinder.CompetitionFinderPagerFragment
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import nl.dorvania.stubs.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CompetitionsTest {
    /** The seed, with a second poule (the D1 teams of De Linden and Beekvliet) in competition 1: a team shows only its own poule. */
    @get:Rule val app = AppRule(StandInServer.defaultSeed().let { seed ->
        val pouleB = Json.parseToJsonElement("""{"id": 12, "name": "Poule B", "district_name": "District Noord", "team_ids": [102, 202]}""")
        // Rebuilds the competitions array: the object whose id is 1 gets pouleB appended to its
        // poules, and every other competition passes through unchanged. JsonObject plus a pair
        // builds a new map, so the default seed object is not modified.
        val competitions = seed.getValue("competitions").jsonArray.map { c ->
            if (c.jsonObject.getValue("id").jsonPrimitive.long != 1L) c
            else JsonObject(c.jsonObject + ("poules" to JsonArray(c.jsonObject.getValue("poules").jsonArray + pouleB)))
        }
        // Replaces only the seed's competitions key with the rebuilt array; all other seed keys
        // stay as they were.
        JsonObject(seed + ("competitions" to JsonArray(competitions)))
    })

    /**
     * Takes the first emission of the favourites stream inside runBlocking and returns the
     * competition ids; favourites without a competition are dropped by mapNotNull.
     */
    private fun favouriteCompetitionIds() = runBlocking {
        app.component<FavoriteRepositoryContract>("favoriteRepository").getFavoritesStream().first().mapNotNull { it.competition?.id }
    }

    @Test
    fun finderListsCompetitionsAndAddsAFavourite() {
        val screen = Screen(app)
        screen.nav.navigate(R.id.nav_match_center)
        app.settle(40)
        // Opens the finder with the AddFavorite action, so tapping a competition should store it
        // as a favourite and return to the match center, as asserted at the end.
        screen.nav.navigate(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToCompetitionFinderPagerFragment(CompetitionFinderAction.AddFavorite))
        app.settle(40)
        withState((screen.current as CompetitionFinderPagerFragment).viewModel) {
            // Sorted before comparing, so the order in which the view model lists international
            // competitions does not matter.
            assertEquals(listOf("Europese Beker Heren", "Wereldtoernooi Dames"), it.international.map { c -> c.name }.sorted())
        }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Eerste Klasse Heren", "Eerste Klasse Dames")))

        screen.tap("Eerste Klasse Dames")

        // The test takes id 2 to be the tapped Eerste Klasse Dames, and expects the screen to
        // leave the finder afterwards.
        assertTrue(2L in favouriteCompetitionIds())
        assertEquals("matchCenterPagerFragment", screen.destination)
    }

    /** Opens [link] and waits (bounded) for its standings, which come from the stand-in through the store and the database. */
    private fun Screen.open(link: String) {
        nav.navigate(Uri.parse(link))
        app.settle(40)
        app.settleUntil { "Huidige stand" in texts() }
    }

    @Test
    fun teamShowsItsPoule() {
        val screen = Screen(app)
        // De Linden D1 sits only in the added Poule B, so its absence shows that the team page
        // leaves out poules other than the team's own.
        screen.open("hockey://teamDetailCompose/11/101")
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("De Linden H1", "Huidige stand", "Zandwijk H1", "PROGRAMMA", "UITSLAGEN")))
        assertFalse(texts.toString(), "De Linden D1" in texts)
    }

    @Test
    fun competitionShowsItsPoulesAndChangesPoule() {
        val screen = Screen(app)
        screen.open("hockey://competitionDetail/1/National/0")
        assertTrue(screen.texts().containsAll(listOf("Alle poules", "PROGRAMMA", "UITSLAGEN", "Stand Poule A", "Stand Poule B", "Zandwijk H1")))

        // Choosing Poule B through the picker narrows the page: Poule B's heading and its team
        // appear, while Poule A's heading and Zandwijk H1 disappear. The picker label joins the
        // added poule's district_name with its name.
        screen.tap("Alle poules")
        screen.tap("District Noord - Eerste Klasse - Poule B")
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Stand Poule B", "Beekvliet D1")))
        assertFalse(texts.toString(), "Stand Poule A" in texts || "Zandwijk H1" in texts)
    }

    @Test
    fun internationalCompetitionOpensForATeamNotStoredYet() {
        val screen = Screen(app)
        // Competition 50 of type International, opened for team 901, must still reach its group
        // standings.
        screen.open("hockey://competitionDetail/50/International/901")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Stand Groep A", "Duitsland")))
    }

    @Test
    fun standingDetailsShowEveryPoule() {
        val screen = Screen(app)
        screen.open("hockey://competitionDetail/1/National/0")
        // The standing-details destination lists every poule, so teams from Poule A and from the
        // added Poule B both appear there.
        screen.tap(app.app.getString(R.string.standing_details))
        assertEquals("standingDetailsFragment", screen.destination)
        assertTrue(screen.texts().containsAll(listOf("Stand Poule A", "Hoogmeer H1", "Stand Poule B", "De Linden D1")))
    }

    @Test
    fun scoreOptionsChangeTheStandingsShown() {
        val screen = Screen(app)
        screen.open("hockey://competitionDetail/1/National/0")
        assertFalse("GW" in screen.texts())
        // The score-options screen is reached through the last button without a label. Toggling
        // the GW option and navigating up must add GW to the standings, which lacked it before.
        screen.tap(screen.lastUnlabelledButton())
        app.settle(40)
        assertEquals("scoreOptionsFragment", screen.destination)
        screen.toggle(app.app.getString(R.string.score_option_gw))

        screen.nav.navigateUp()
        app.settle(40)
        assertEquals("competitionComposeFragment", screen.destination)
        assertTrue("GW" in screen.texts())
    }
}
