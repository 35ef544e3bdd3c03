/*
 * Robolectric tests of the News tab: article lists, article detail with likes, reactions and
 * comments, the photo gallery and videos. The AppRule is seeded by seedWithGallery, which gives
 * article 4001 a three-photo gallery, so the gallery count and start position can be checked. Each
 * test builds a TabScreen, switches to the news tab and checks texts, the current fragment and the
 * server's request log. Each log entry is a method and a path separated by a space.
 */
package nl.dorvania.android.news

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.ui.GalleryActivity
import nl.dorvania.android.ui.news.NewsListFragment
import nl.dorvania.android.ui.news.detail.NewsDetailFragment
import nl.dorvania.android.ui.video.VideoListFragment
import nl.dorvania.android.ui.video.detail.VideoDetailFragment
import nl.dorvania.stubs.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The News tab, tried from the start; article 4001 of the seed gets a gallery of three photos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NewsTabTest {
    @get:Rule val app = AppRule(seedWithGallery())

    /**
     * Formats a string resource with its arguments through the application context.
     */
    private fun str(id: Int, vararg args: Any) = app.app.getString(id, *args)

    @Test
    fun newsTabListsTheCategoriesAndOpensOne() {
        val s = TabScreen(app)
        s.tab(R.id.nav_news)
        assertTrue(s.texts().containsAll(listOf("nieuws", "clubs", "Nieuwe competitie-indeling bekend", "De Linden opent vernieuwd clubhuis")))
        // the legacy API answers 401 to the unregistered app, which registers and asks again
        assertEquals(listOf("GET", "POST", "GET"), s.requests.filter { "/api.dorvania.nl/" in it }.take(3).map { it.substringBefore(' ') })
        assertTrue("GET /api.dorvania.nl/v5/content/all" in s.requests)

        // The clubs category's more link opens a list of that category alone, requested with 100
        // and 0 in the path, so the other category's article is gone.
        s.tap(str(R.string.more_cat, "clubs"))
        assertTrue(s.current is NewsListFragment)
        assertTrue("GET /api.dorvania.nl/v5/content/category/clubs/100/0" in s.requests)
        assertTrue("De Linden opent vernieuwd clubhuis" in s.texts())
        assertFalse("Nieuwe competitie-indeling bekend" in s.texts())
    }

    @Test
    fun articleShowsCommentsAndTakesLikesReactionsAndComments() {
        val s = TabScreen(app, signedIn = true)
        s.tab(R.id.nav_news)
        s.tap("Nieuwe competitie-indeling bekend")
        assertTrue(s.current is NewsDetailFragment)
        assertTrue(s.html(R.id.wv_intro).contains("De indeling voor het nieuwe seizoen is bekend."))
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("Nieuwe competitie-indeling bekend", "Mooie poule dit jaar!", "Zeker, spannend.", "10")))

        s.tap("10") // the like button shows the count
        assertTrue("POST /api.dorvania.nl/v5/content/like/4001" in s.requests)
        // The like count rises from 10 to 11 after the like request.
        assertTrue("11" in s.texts())

        // The reaction is matched by its label with count 4, searched inside the reactions
        // container only.
        s.tap("${str(R.string.reaction_like)} 4", within = R.id.c_reactions_detail) // a reaction shown, tapped
        assertEquals(1, s.requests.count { it == "POST /api.dorvania.nl/v5/content/reaction" })
        // the icon after the reactions opens the sheet of reactions to choose from
        s.activity.findViewById<ViewGroup>(R.id.c_reactions_detail).children.first { it is ImageView }.performClick()
        s.tap(str(R.string.reaction_heart), within = R.id.ll_emoji_sheet)
        // Two reaction requests in all: the tapped reaction and the heart chosen from the sheet.
        assertEquals(2, s.requests.count { it == "POST /api.dorvania.nl/v5/content/reaction" })

        s.tap("Reactie schrijven")
        s.tap(str(R.string.send)) // empty: nothing is sent
        // The send button stays disabled while the reply box is empty.
        assertFalse(s.activity.findViewById<View>(R.id.place_comment_btn).isEnabled)
        assertFalse(s.requests.any { it.startsWith("POST /api.dorvania.nl/v5/content/comment/") })
        s.activity.findViewById<EditText>(R.id.ed_reply_box).setText("Goed bezig!")
        s.tap(str(R.string.send))
        assertTrue("POST /api.dorvania.nl/v5/content/comment/4001/" in s.requests)
        assertTrue("Goed bezig!" in s.texts())

        s.tap("Beantwoorden") // under the first comment
        s.activity.findViewById<EditText>(R.id.ed_reply_box).setText("Mee eens!")
        s.tap(str(R.string.send))
        // A reply's path ends with the parent comment id 8001, while a top-level comment's path
        // ends with a bare slash.
        assertTrue("POST /api.dorvania.nl/v5/content/comment/4001/8001" in s.requests)
    }

    @Test
    fun articleShowsItsTextAndGalleryAgainAfterATagList() {
        val s = TabScreen(app)
        s.tab(R.id.nav_news)
        s.tap("Nieuwe competitie-indeling bekend")
        s.tap("Competitie")
        assertTrue(s.current is NewsListFragment)
        // Going back from the tag list must rebuild the detail with its intro and all three
        // gallery photos.
        s.activity.onBackPressedDispatcher.onBackPressed()
        app.settle(40)
        assertTrue(s.current is NewsDetailFragment)
        assertTrue(s.html(R.id.wv_intro).contains("De indeling voor het nieuwe seizoen is bekend."))
        assertEquals(3, s.activity.findViewById<GridView>(R.id.g_gallery).adapter.count)
    }

    @Test
    fun galleryOpensAtTheTappedPhoto() {
        val s = TabScreen(app)
        s.tab(R.id.nav_news)
        s.tap("Nieuwe competitie-indeling bekend")
        val grid = s.activity.findViewById<GridView>(R.id.g_gallery)
        assertEquals(3, grid.adapter.count)
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1)) // taps the second photo shown

        // The tap starts GalleryActivity; its intent is used to build a real activity here, which
        // must hold all three photos and open at index 1.
        val started = shadowOf(s.activity).nextStartedActivity
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, started).setup().get()
        val pager = gallery.findViewById<ViewPager>(R.id.pager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun videoListFiltersByCategory() {
        val s = TabScreen(app)
        s.tab(R.id.nav_news)
        app.settleUntil { str(R.string.show_all) in s.texts() }
        assertTrue(s.textStyle(str(R.string.show_all)).fontSize.value <= s.textStyle(str(R.string.new_videos)).fontSize.value) // the button fits the header
        s.tap(str(R.string.show_all))
        assertTrue(s.current is VideoListFragment)
        assertTrue(s.texts().containsAll(listOf("Samenvatting De Linden - Beekvliet", "Live: Nederland - België")))

        // The filters label is formatted with an empty argument so that it matches the button's
        // text.
        s.tap(str(R.string.filters, ""))
        s.tap("Live")
        assertTrue("Live: Nederland - België" in s.texts())
        assertFalse("Samenvatting De Linden - Beekvliet" in s.texts())
    }

    @Test
    fun videoPassesConsentAndLoadsItsEmbed() {
        val s = TabScreen(app, signedIn = true)
        s.tab(R.id.nav_news)
        s.tap("Live: Nederland - België")
        assertTrue(s.current is VideoDetailFragment)
        assertTrue(str(R.string.title_video_consent) in s.texts())

        // Agreeing requests the embed of video 2 and loads it into a WebView as HTML data, which
        // the last check searches for the embed address.
        s.tap(str(R.string.agree))
        assertTrue("GET /app.sportsdata.example/videos/embed/2" in s.requests)
        assertFalse(str(R.string.title_video_consent) in s.texts())
        assertTrue(s.webViews().any { shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty().contains("https://video.example/embed/2") })
    }

    private companion object {
        /**
         * Gives article 4001 alone a gallery of three photo objects, each with an app_large
         * address, and rebuilds news and the seed around it; every other key stays as in the
         * default seed.
         */
        fun seedWithGallery(): JsonObject {
            val seed = StandInServer.defaultSeed()
            val news = seed["news"]!!.jsonObject
            val photos = JsonArray((1..3).map { JsonObject(mapOf("app_large" to JsonPrimitive("https://events-api.example/images/news/g$it.png"))) })
            val articles = news["articles"]!!.jsonArray.map { a ->
                if (a.jsonObject["post_id"]!!.jsonPrimitive.int == 4001) JsonObject(a.jsonObject + ("gallery" to photos)) else a
            }
            return JsonObject(seed + ("news" to JsonObject(news + ("articles" to JsonArray(articles)))))
        }
    }
}
