/*
 * Drives the club finder, club detail and club info screens through the match-center Screen
 * helper, on a tall 411 × 1600 dp configuration. Each test starts MainActivity signed in or out,
 * moves by navigation actions, deep links or taps on shown text, and checks the shown texts, the
 * current fragment, the favourites the test server then holds, or the requests it received.
 * Waiting is done with Screen.settle and the app rule's settleUntil, so data fetched in the
 * background has reached the screen before any assertion.
 */
package nl.dorvania.android.matchcenter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.appbar.MaterialToolbar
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/** The club screens: club finder, club detail (teams, following, program) and club info. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ClubTest {
    @get:Rule val app = AppRule()

    /**
     * The action belongs to the Match Center pager, the destination Screen starts on, so this
     * works only while that pager is current.
     */
    private fun Screen.openClub(id: String) {
        nav.navigate(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToClubDetailFragment(id))
        settle()
    }

    @Test
    fun clubFinderListsTheClubsAndSearches() {
        val s = Screen(app, signedIn = false)
        // The search icon opens a popup, whose item is then picked through the shadow's latest
        // popup window.
        s.activity.findViewById<View>(R.id.iv_action_search).performClick()
        s.popupItem("Club zoeken")
        s.settle()
        // All four clubs are listed before any query is typed.
        assertTrue(s.texts().containsAll(listOf("De Linden", "MHC Beekvliet", "HV Hoogmeer", "HC Zandwijk")))
        val item = s.current.requireView().findViewById<MaterialToolbar>(R.id.topAppBar).menu.findItem(R.id.action_search)
        // The search view exists only once the action view is expanded; setQuery with submit false
        // filters as if the words were typed.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("Beek", false)
        s.settle()
        assertTrue("MHC Beekvliet" in s.texts())
        assertFalse("De Linden" in s.texts())
    }

    @Test
    fun clubDetailShowsTheTeamsAndFollowsAndUnfollowsTheClub() {
        val s = Screen(app)
        s.openClub("CLB0001")
        assertTrue(s.texts().containsAll(listOf("De Linden", "Veld", "Programma", "De Linden H1", "De Linden D1")))
        s.tap("Volgen")
        // The followed club is listed after the one already followed, in the order the test server
        // returns favourites.
        assertEquals(listOf("CLB0002", "CLB0001"), s.favourites("club", "federation_reference_id"))
        // After following, the button shows the followed label, and tapping it unfollows.
        s.tap("Volgend")
        assertEquals(listOf("CLB0002"), s.favourites("club", "federation_reference_id"))
        assertTrue("Volgen" in s.texts())
    }

    @Test
    fun addingATeamThatIsAlreadyAFavouriteCountsAsAdded() {
        val s = Screen(app)
        // The tap is limited to the favourites strip, so its add item is picked rather than other
        // text alike.
        s.tap("Toevoegen", (s.current as MatchCenterPagerFragment).binding.mcTabs)
        s.popupItem("Team toevoegen")
        s.settle()
        s.tap("De Linden")
        s.tap("De Linden H1")
        // The app's add request reaching the server is what counts, and the pager is shown again
        // afterwards.
        assertTrue(app.server.requests.any { it.startsWith("POST /app.sportsdata.example/favorites/team") })
        assertTrue(s.current is MatchCenterPagerFragment)
    }

    @Test
    fun clubProgramShowsTheMatchesOfTheChosenDate() {
        val s = Screen(app)
        s.openClub("CLB0001")
        s.tap("Programma")
        // The program is a child of the club detail fragment, not a nav destination, so it is
        // found through the child fragment manager.
        val program = (s.current as ClubDetailFragment).childFragmentManager.fragments.filterIsInstance<ClubMatchesComposeFragment>().single()
        assertTrue("De Linden H1" in s.texts(program.requireView()))
        assertFalse("Beekvliet H1" in s.texts(program.requireView()))
        // A week ago at the stand-in, whose seed dates are Amsterdam days: De Linden's matches against Beekvliet.
        val weekAgo = LocalDate.now(ZoneId.of("Europe/Amsterdam")).minusDays(7).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // The date is set on the view model scoped to the program fragment, not through a picker;
        // its value is the Amsterdam date seven days back, taken as midnight UTC in epoch
        // milliseconds.
        ViewModelProvider(program)[ClubMatchesViewModel::class.java].setSelectedDate(weekAgo)
        s.settle()
        assertTrue(s.texts(program.requireView()).containsAll(listOf("Beekvliet H1", "Beekvliet D1", "De Linden D1")))
    }

    @Test
    fun clubInfoShowsTheClubsDetails() {
        val s = Screen(app, signedIn = false)
        s.openClub("CLB0001")
        s.tap("Clubinfo")
        assertTrue(s.current is ClubInfoFragment)
        assertTrue(s.texts().containsAll(listOf("Hockeyclub De Linden", "Lindenlaan 12, Lindendal", "010-1234567",
            "info@delinden.example", "https://www.delinden.example", "Gratis parkeren bij het sportpark")))
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:010-1234567"))
        // Gives the dial intent a handler in the package manager, so a lookup for it finds an
        // activity.
        shadowOf(app.app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        assertTrue((s.current as ClubInfoFragment).childFragmentManager.findFragmentByTag("map") is SupportMapFragment) // the map that setupMap uses
        s.tap("Telefoon") // the phone row, by its label
        // The started activity is compared by its tel: data, taken from the same dial intent.
        assertEquals(dial.data, shadowOf(s.activity).nextStartedActivity.data)
        s.tap("Naar de club")
        assertTrue(s.current is ClubDetailFragment)
    }

    @Test
    fun clubInfoOfAClubNoScreenHasStoredShowsItOnceFetched() {
        val s = Screen(app, signedIn = false)
        s.nav.navigate(Uri.parse("hockey://teamDetailCompose/11/301")) // Hoogmeer H1; its club is not stored
        // Twice the default settle steps before the tab is looked for.
        s.settle(40)
        s.tap("Clubinfo")
        // Settles until the fetched club's name is shown, passing 20 as the rule's limit.
        app.settleUntil(20) { "Hockeyvereniging Hoogmeer" in s.texts() }
        // The shown texts are the failure message, so a failed run reports what was on screen.
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("Hockeyvereniging Hoogmeer", "Meerdijk 8, Hoogmeer")))
    }
}
