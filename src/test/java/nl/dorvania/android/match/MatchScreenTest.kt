package nl.dorvania.android.match

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.shownView
import nl.dorvania.android.core.data.repository.video.SportsIntelligenceVideoRepositoryContract
import nl.dorvania.android.ui.match.MatchActionsDetailFragment
import nl.dorvania.android.ui.match.MatchDetailPagerFragment
import nl.dorvania.android.ui.match.MatchVideoListFragment
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchDetailAdapter.DataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The public match screen, its actions page and its videos page. */
@RunWith(RobolectricTestRunner::class)
class MatchScreenTest {
    @get:Rule val app = AppRule()

    /**
     * Joins the home and away score views: 2 and 1 give "2-1".
     */
    private fun score(v: View) = v.findViewById<TextView>(R.id.tv_score_home).text.toString() + "-" + v.findViewById<TextView>(R.id.tv_score_away).text

    @Test
    fun `the match link shows teams and score from the stand-in and follows the live match`() {
        // The link opens match 1005; find returns the pager fragment hosting it.
        val s = Screen(app).open("hockey://matchDetailPager/1005/National/1")
        val view = s.find<MatchDetailPagerFragment>().requireView()
        assertEquals("De Linden H1 - Hoogmeer H1", view.findViewById<MaterialToolbar>(R.id.topAppBar).title)
        assertEquals("2-1", score(view))

        // app.api posts straight to the server, outside the app, so the away goal reaches the
        // screen only through what the app loads.
        app.api("POST", "matches/1005/actions", """{"action":"goal","action_type":"goal","side":"away","seconds_since_start":2200}""")
        // Advancing the main looper by 31 seconds runs whatever it had scheduled in that span;
        // settle then lets the resulting work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        app.settle()
        assertEquals("2-2", score(view))

        // Tapping the home team's logo must lead to its club page.
        s.click(view.findViewById(R.id.iv_home_team))
        assertEquals("ClubInfoFragment", s.at)
    }

    @Test
    fun `a failed address lookup still shows the match`() {
        // The mapper is reached through the component's private matchEntityToUiProvider field, and
        // get() on that provider yields the mapper whose geocoder is shadowed.
        val component = app.app.generatedComponent()
        val mappers = component.javaClass.getDeclaredField("matchEntityToUiProvider").apply { isAccessible = true }.get(component)
        val mapper = mappers.javaClass.getMethod("get").invoke(mappers)
        // With an error message set, the shadowed Geocoder fails its lookups, so only the address
        // step fails while the match itself still loads.
        shadowOf(mapper.javaClass.getDeclaredField("geocoder").apply { isAccessible = true }.get(mapper) as Geocoder).setErrorMessage("offline")

        val view = Screen(app).open("hockey://matchDetailPager/1005/National/1").find<MatchDetailPagerFragment>().requireView()
        assertEquals("2-1", score(view))
    }

    @Test
    fun `the actions page lists actions, officials and info, with legend, toolkit and poule links`() {
        val s = Screen(app).open("hockey://matchDetailPager/1005/National/1")
        val page = s.find<MatchActionsDetailFragment>()
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_match_detail)
        val items = (rv.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        // Actions are listed in descending id order.
        assertEquals(listOf(9005L, 9004L, 9003L, 9002L, 9001L), items.filterIsInstance<DataItem.Action>().map { it.id })
        assertEquals("Rik Scheepers", items.filterIsInstance<DataItem.Officials>().single().officials.first().name)
        assertEquals("Graag 30 minuten voor aanvang aanwezig.", items.filterIsInstance<DataItem.MatchInfo>().single().remarks)

        val toolbar = s.activity.findViewById<MaterialToolbar>(R.id.topAppBar)
        // performIdentifierAction runs the menu item as a tap would, and the legend opens as a
        // dialog.
        toolbar.menu.performIdentifierAction(R.id.legend, 0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // RecyclerView only creates rows near its scroll position, so the list is scrolled to each
        // row before shownView looks for it.
        rv.scrollToPosition(items.indexOfFirst { it is DataItem.MatchInfo })
        app.settle()
        assertNotNull(shownView("Opmerkingen", rv)) // the information rows show their labels
        rv.scrollToPosition(items.size - 1)
        app.settle()
        s.click(shownView("Naar de poule", rv)!!)
        assertEquals("TeamComposeFragment", s.at)
        // Going back to the match puts its toolbar in front again for the next menu item.
        s.nav.popBackStack(); app.settle()

        // The open_ftk item leads to the my-match screen for the same match.
        s.activity.findViewById<MaterialToolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.open_ftk, 0)
        app.settle()
        assertEquals("MyMatchDetailFragment", s.at)
        assertEquals(1005L, s.nav.currentBackStackEntry?.arguments?.getLong("matchId"))
    }

    @Test
    fun `the videos page lists the match videos stored locally and plays the chosen one`() {
        val s = Screen(app)
        // updateVideos(11) fills the local store before the screen opens, because the page lists
        // stored videos.
        runBlocking { app.component<SportsIntelligenceVideoRepositoryContract>("sportsIntelligenceVideoRepository").updateVideos(11) }
        s.open("hockey://matchDetailPager/1001/National/1")
        val pager = s.find<MatchDetailPagerFragment>()
        // A drag up on the match header slides it away (match_detail_scene), making room below the chosen video's player.
        // MotionLayout moves as frames are drawn, which Robolectric doesn't do by itself: each step draws the screen.
        val screen = s.activity.window.decorView
        // One bitmap canvas serves as the target for every drawn frame.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        val header = pager.requireView().findViewById<View>(R.id.match_header)
        val at = IntArray(2).also { header.getLocationInWindow(it) }
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Eleven events, 16 ms apart, start at the header's centre and move up a fifth of its
            // height per step, so step 10 is two header heights above the start.
            screen.dispatchTouchEvent(MotionEvent.obtain(0, step * 16L, action, at[0] + header.width / 2f, at[1] + header.height * (0.5f - step / 5f), 0))
            screen.draw(frame)
        }
        app.settle()
        // The tab label uses a typographic apostrophe, and the text must match it exactly.
        s.tap("Video’s")
        val list = s.find<MatchVideoListFragment>().requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter?.itemCount)
        s.click(list.getChildAt(0))
        // The chosen video is read from the actions page's view model state: match 1001 with
        // autoplay on.
        withState(s.find<MatchActionsDetailFragment>().viewModel) {
            assertEquals(1001L, it.currentVideo?.matchId)
            assertTrue(it.autoPlay)
        }
        // The player container lives in the pager's own view and must be visible there.
        assertEquals(View.VISIBLE, pager.requireView().findViewById<View>(R.id.cl_player_container).visibility)
    }
}
