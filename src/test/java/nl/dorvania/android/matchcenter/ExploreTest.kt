package nl.dorvania.android.matchcenter

import android.view.View
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.ui.matchcenter.MatchCenterPagerFragmentDirections
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ExploreTest {
    @get:Rule val app = AppRule()

    fun tree(v: View, d: String = ""): String = d + v.javaClass.simpleName + " " + v.width + "x" + v.height + (if (v.isShown) "" else " hidden") +
        (if (v is android.widget.TextView) " '" + v.text + "'" else "") + "\n" +
        (if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { tree(v.getChildAt(it), "$d  ") } else "")

    @Test
    fun explore() {
        ShadowLog.stream = System.out
        Timber.plant(Timber.DebugTree())
        val s = Screen(app)
        println("MYHOCKEY " + s.texts())
                s.nav.navigate(MatchCenterPagerFragmentDirections.actionMatchCenterPagerFragmentToClubDetailFragment("CLB0002"))
        app.settle()
        println("DETAIL " + s.texts())
        s.activity.findViewById<View>(R.id.b_club_info).performClick()
        app.settle()
        println("INFO " + s.texts())
        println(tree(s.activity.window.decorView))
        println("REQ " + app.server.requests)
    }
}
