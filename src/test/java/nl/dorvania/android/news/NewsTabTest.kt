package nl.dorvania.android.news

import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.ui.news.NewsListFragment
import nl.dorvania.android.ui.video.VideoListFragment
import nl.dorvania.android.ui.video.detail.VideoDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The News tab (issue 13), tried from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NewsTabTest {
    @get:Rule val app = AppRule()

    private fun str(id: Int, vararg args: Any) = app.app.getString(id, *args)

    @Test
    fun newsTabListsTheCategoriesAndOpensOne() {
        val s = TabScreen(app)
        s.tab(R.id.nav_news)
        assertTrue(s.texts().containsAll(listOf("nieuws", "clubs", "Nieuwe competitie-indeling bekend", "De Linden opent vernieuwd clubhuis")))
        // the legacy API answers 401 to the unregistered app, which registers and asks again
        assertEquals(listOf("GET", "POST", "GET"), s.requests.filter { "/api.dorvania.nl/" in it }.take(3).map { it.substringBefore(' ') })
        assertTrue("GET /api.dorvania.nl/v5/content/all" in s.requests)

        s.tap(str(R.string.more_cat, "clubs"))
        assertTrue(s.current is NewsListFragment)
        assertTrue("GET /api.dorvania.nl/v5/content/category/clubs/100/0" in s.requests)
        assertTrue("De Linden opent vernieuwd clubhuis" in s.texts())
        assertFalse("Nieuwe competitie-indeling bekend" in s.texts())
    }

    @Test
    fun videoListFiltersByCategory() {
        val s = TabScreen(app)
        s.tab(R.id.nav_news)
        s.tap(str(R.string.show_all))
        assertTrue(s.current is VideoListFragment)
        assertTrue(s.texts().containsAll(listOf("Samenvatting De Linden - Beekvliet", "Live: Nederland - België")))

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

        s.tap(str(R.string.agree))
        assertTrue("GET /app.sportsdata.example/videos/embed/2" in s.requests)
        assertFalse(str(R.string.title_video_consent) in s.texts())
        assertTrue(s.webViews().any { shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty().contains("https://video.example/embed/2") })
    }
}
