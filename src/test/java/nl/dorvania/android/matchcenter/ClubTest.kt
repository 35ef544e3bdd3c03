package nl.dorvania.android.matchcenter

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.ui.club.ClubDetailFragment
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragment
import nl.dorvania.android.ui.club.matches.ClubMatchesViewModel
import nl.dorvania.android.ui.clubinfo.ClubInfoFragment
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragment
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** The club screens: club finder, club detail (teams, following, program) and club info. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ClubTest {
    @get:Rule val app = AppRule()

    private fun Screen.openClub(id: String) {
        nav.navigate(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToClubDetailFragment(id))
        app.settle()
    }

    /** The federation ids of the clubs (not teams) the stand-in has as favourites. */
    private fun Screen.favouriteClubs() = Json.parseToJsonElement(standIn("favorites")).jsonObject["data"]!!.jsonArray
        .mapNotNull { (it.jsonObject["club"] as? JsonObject)?.get("federation_reference_id")?.jsonPrimitive?.content }

    @Test
    fun clubFinderListsTheClubsAndSearches() {
        val s = Screen(app, signedIn = false)
        s.activity.findViewById<View>(R.id.iv_action_search).performClick()
        s.popupItem("Club zoeken")
        app.settle()
        assertTrue(s.texts().containsAll(listOf("De Linden", "MHC Beekvliet", "HV Hoogmeer", "HC Zandwijk")))
        val item = s.current.requireView().findViewById<MaterialToolbar>(R.id.topAppBar).menu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("Beek", false)
        app.settle()
        assertTrue("MHC Beekvliet" in s.texts())
        assertFalse("De Linden" in s.texts())
    }

    @Test
    fun clubDetailShowsTheTeamsAndFollowsAndUnfollowsTheClub() {
        val s = Screen(app)
        s.openClub("CLB0001")
        assertTrue(s.texts().containsAll(listOf("De Linden", "Veld", "Programma", "De Linden H1", "De Linden D1")))
        s.tap("Volgen")
        assertEquals(listOf("CLB0002", "CLB0001"), s.favouriteClubs())
        s.tap("Volgend")
        assertEquals(listOf("CLB0002"), s.favouriteClubs())
        assertTrue("Volgen" in s.texts())
    }

    @Test
    fun addingATeamThatIsAlreadyAFavouriteCountsAsAdded() {
        val s = Screen(app)
        s.tap("Toevoegen", (s.current as MatchCenterPagerFragment).binding.mcTabs)
        s.popupItem("Team toevoegen")
        app.settle()
        s.tap("De Linden")
        s.tap("De Linden H1")
        assertTrue(app.server.requests.any { it.startsWith("POST /app.sportsdata.example/favorites/team") })
        assertTrue(s.current is MatchCenterPagerFragment)
    }

    @Test
    fun clubProgramShowsTheMatchesOfTheChosenDate() {
        val s = Screen(app)
        s.openClub("CLB0001")
        s.tap("Programma")
        val program = (s.current as ClubDetailFragment).childFragmentManager.fragments.filterIsInstance<ClubMatchesComposeFragment>().single()
        assertTrue("De Linden H1" in s.texts(program.requireView()))
        assertFalse("Zandwijk D1" in s.texts(program.requireView()))
        val inAWeek = LocalDate.now().plusDays(7).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        ViewModelProvider(program)[ClubMatchesViewModel::class.java].setSelectedDate(inAWeek)
        app.settle()
        assertTrue(s.texts(program.requireView()).containsAll(listOf("Zandwijk D1", "De Linden D1", "Hoogmeer H1")))
    }

    @Test
    fun clubInfoShowsTheClubsDetails() {
        val s = Screen(app, signedIn = false)
        s.openClub("CLB0001")
        s.activity.findViewById<View>(R.id.b_club_info).performClick()
        app.settle()
        assertTrue(s.current is ClubInfoFragment)
        assertTrue(s.texts().containsAll(listOf("Hockeyclub De Linden", "Lindenlaan 12, Lindendal", "010-1234567",
            "info@delinden.example", "https://www.delinden.example", "Gratis parkeren bij het sportpark", "Veld 2 is dit weekend gesloten.")))
        s.activity.findViewById<View>(R.id.b_view_club).performClick()
        app.settle()
        assertTrue(s.current is ClubDetailFragment)
    }
}
