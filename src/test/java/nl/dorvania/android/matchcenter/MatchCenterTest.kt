/*
 * Robolectric tests of the Match Center tab on the default seed. The strip and pager extensions
 * cast the Screen's current fragment to MatchCenterPagerFragment and reach its tab binding, so
 * they work only while that pager is shown. Tests tap strip entries, popup items and dialogs, then
 * check the fragment the pager hosts, the stored favourites, toasts and texts.
 */
package nl.dorvania.android.matchcenter

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.Fragment
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.ui.club.matches.ClubMatchesComposeFragment
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragment
import nl.dorvania.android.ui.matchcenter.mymatches.MyMatchesComposeFragment
import nl.dorvania.android.ui.matchcenter.mymatches.verification.VerificationCodeFragment
import nl.dorvania.android.ui.pouleCompetition.competition.CompetitionComposeFragment
import nl.dorvania.android.ui.pouleCompetition.poule.TeamComposeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Match Center tab: the favourites strip, adding from it, My Hockey and adding a match by code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MatchCenterTest {
    @get:Rule val app = AppRule()

    /**
     * The cast throws if another fragment is current.
     */
    private val Screen.pager get() = current as MatchCenterPagerFragment
    private val Screen.strip get() = pager.binding.mcTabs

    @Test
    fun favouritesStripOpensEachFavouriteAndDeletesOne() {
        val s = Screen(app)
        // The strip lists Mijn hockey first and Toevoegen last, with the seed's favourites between
        // them in this order.
        assertEquals(listOf("Mijn hockey", "H1", "MHC Beekvliet", "EB Heren", "Toevoegen"), s.texts(s.strip))
        s.strip.findViewById<ViewGroup>(R.id.ll_match_center_items).children.forEach { // each shows its picture above its name
            val picture = it.findViewById<View>(R.id.cv_image)
            assertTrue(picture.height > 0 && it.findViewById<View>(R.id.title).top >= picture.bottom)
        }
        // Taps the title within the strip only and returns the fragment the pager now hosts.
        fun open(title: String): Fragment { s.tap(title, s.strip); return s.pager.binding.fcvMatchCenter.getFragment() }
        assertTrue(open("H1") is TeamComposeFragment)
        assertTrue(open("MHC Beekvliet") is ClubMatchesComposeFragment)
        assertTrue(open("EB Heren") is CompetitionComposeFragment)
        assertTrue(open("Mijn hockey") is MyMatchesComposeFragment)

        (s.view("H1", s.strip)!!.parent as View).performLongClick()
        s.popupItem("Verwijder favoriet")
        s.settle()
        // Team 101 is the H1 favourite; after deletion it is gone from the stored favourites and
        // from the strip.
        assertFalse("101" in s.favourites("team"))
        assertEquals(listOf("Mijn hockey", "MHC Beekvliet", "EB Heren", "Toevoegen"), s.texts(s.strip))
    }

    @Test
    fun addingATeamThroughTheClubFinderMakesItAFavourite() {
        val s = Screen(app)
        s.tap("Toevoegen", s.strip)
        s.popupItem("Team toevoegen")
        s.settle()
        s.tap("De Linden")
        s.tap("De Linden D1")
        assertTrue("102" in s.favourites("team"))
        assertTrue("D1" in s.texts(s.strip))
        // Only the start of the confirmation dialog's text, with the team name, is checked.
        assertTrue(s.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("De Linden D1 is toegevoegd") })
    }

    @Test
    fun myHockeyShowsTheUsersMatchesOrTheSignInPrompt() {
        val s = Screen(app)
        val program = s.texts()
        // The program texts are taken before switching to the results.
        assertTrue(s.click("UITSLAGEN"))
        s.settle()
        // The live match stands in the program on its (UTC) day, in the results after it.
        assertTrue("De Linden H1" in program + s.texts())
        assertTrue("Log in om je komende wedstrijden te zien." in Screen(app, signedIn = false).texts())
    }

    @Test
    fun addingAMatchByCode() {
        val s = Screen(app)
        fun add(code: String) {
            assertTrue(s.click("Alles toevoegen"))
            s.settle()
            val sheet = s.activity.supportFragmentManager.fragments.filterIsInstance<VerificationCodeFragment>().last()
            sheet.requireView().findViewById<EditText>(R.id.ed_code).setText(code)
            s.tap(sheet.getString(R.string.add), sheet.requireView()) // the dialog's worded button
            s.settle()
        }
        // An unknown code shows the not-found toast, while BV1006 adds the match, whose team then
        // appears in the list.
        add("XX0000")
        assertEquals("Geen wedstrijd gevonden met deze code", ShadowToast.getTextOfLatestToast())
        add("BV1006")
        assertEquals("Wedstrijd toegevoegd", ShadowToast.getTextOfLatestToast())
        assertTrue("Beekvliet H1" in s.texts())
    }
}
