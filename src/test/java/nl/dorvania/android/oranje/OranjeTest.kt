/*
 * Exercises the Oranje Hockey tab through TabScreen: the overview's teams, upcoming match and
 * news, the contrast of the match card, and opening the news list, a match, an article, a team and
 * a player. Navigation arguments are read from the nav controller's current back stack entry.
 * textsOnScreen reads only placed Compose nodes, which the team pager test needs because texts()
 * also returns pages the pager keeps composed.
 */
package nl.dorvania.android.oranje

import android.graphics.Color
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.core.view.allViews
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.news.TabScreen
import nl.dorvania.android.ui.match.MatchDetailPagerFragment
import nl.dorvania.android.ui.news.NewsListFragment
import nl.dorvania.android.ui.news.detail.NewsDetailFragment
import nl.dorvania.android.ui.news.detail.NewsDetailFragmentArgs
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsComposeFragment
import nl.dorvania.android.ui.oranje.teams.players.PlayerDetailComposeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Oranje Hockey tab, tried from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OranjeTest {
    @get:Rule val app = AppRule()

    /**
     * Opens MainActivity on the Oranje Hockey bottom-bar item.
     */
    private fun tab() = TabScreen(app).apply { tab(R.id.nav_oranje_hockey) }

    @Test
    fun overviewShowsTeamsMatchesAndNewsAndOpensTheNewsList() {
        val s = tab()
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("Nederland Heren", "Nederland Dames", "Engeland", "Nederland wint openingsduel")))
        assertTrue("GET /app.sportsdata.example/matches/international/upcoming" in s.requests)
        // The upcoming match's card: its texts (the card's content colour) and the white that other screens draw on the same colour can be read.
        for (text in listOf(s.textStyle("België").color.toArgb(), Color.WHITE)) assertTrue(ColorUtils.calculateContrast(text, app.app.getColor(R.color.colorPrimaryDark)) >= 4.5)

        s.tap(app.app.getString(R.string.more_oranje_hockey_news))
        assertTrue(s.current is NewsListFragment)
        // The list is opened with categoryName oranje_hockey, and only that category's article
        // shows.
        assertEquals("oranje_hockey", s.nav.currentBackStackEntry?.arguments?.getString("categoryName"))
        assertTrue("Nederland wint openingsduel" in s.texts())
        assertFalse("Nieuwe competitie-indeling bekend" in s.texts())
    }

    @Test
    fun overviewOpensItsMatchAndItsArticle() {
        val s = tab()
        s.tap("Engeland")
        assertTrue(s.current is MatchDetailPagerFragment)

        // Back returns from the match to the overview before the article is tapped.
        s.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        s.tap("Nederland wint openingsduel")
        assertTrue(s.current is NewsDetailFragment)
        // Comparing whole Args objects checks article id 4002 and its category together.
        assertEquals(NewsDetailFragmentArgs(articleId = 4002, category = "oranje_hockey"), NewsDetailFragmentArgs.fromBundle(s.nav.currentBackStackEntry!!.arguments!!))
    }

    @Test
    fun teamOpensWithItsPlayers() {
        val s = tab()
        s.tap("Nederland Dames") // the second team: the pager scrolls to it once it has laid out its pages
        assertTrue(s.current is OranjeTeamsComposeFragment)
        assertTrue("GET /api.dorvania.nl/v5/standenmotor/national/teams/2" in s.requests)
        // Waits until the first team's player is no longer placed, which means the pager has moved
        // off the first team's page.
        app.settleUntil { "Koen van Dalen" !in s.textsOnScreen() } // each read lays the pager out, as a device's frames do
        // The texts on screen serve as the failure message.
        assertTrue(s.textsOnScreen().toString(), s.textsOnScreen().containsAll(listOf("Nederland Heren", "Lotte de Wit")))
    }

    @Test
    fun playerShowsDetailsAndQuote() {
        val s = tab()
        s.tap("Nederland Heren")
        s.tap("Koen van Dalen")
        assertTrue(s.current is PlayerDetailComposeFragment)
        assertTrue(s.texts().containsAll(listOf("Verdediger", "14 maart 1998", "Verdediger met een harde slag.", "“Elke wedstrijd telt.”")))
    }

    /** The Compose texts placed on the screen (a pager keeps the page it left composed, unplaced). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun TabScreen.textsOnScreen(): List<String> {
        // Only the first Compose root in the window is read. It is laid out first so that
        // placement is current.
        val root = activity.window.decorView.allViews.filterIsInstance<ViewRootForTest>().first().apply { measureAndLayoutForTest() }
        // Unplaced nodes give no text, but their children are still visited. Placed nodes
        // contribute their Text entries in tree order.
        fun on(n: SemanticsNode): List<String> =
            (if (!n.layoutInfo.isPlaced) emptyList() else n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) + n.children.flatMap(::on)
        return on(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
