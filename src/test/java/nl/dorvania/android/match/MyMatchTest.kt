package nl.dorvania.android.match

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import nl.dorvania.android.AppRule
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType
import nl.dorvania.android.ui.matchcenter.mymatches.detail.FTKShowCardActivity
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailFragment
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.ShootOutsFragment
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.UiAction
import nl.dorvania.android.views.CardType
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 12: a user's own match with the live match toolkit, shoot-outs and the full-screen card. */
@RunWith(RobolectricTestRunner::class)
class MyMatchTest {
    @get:Rule val app = AppRule()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun openMyMatch(): Pair<Screen, View> {
        app.signIn()
        val s = Screen(app).open("hockey://myMatchDetail/1005")
        return s to s.find<MyMatchDetailFragment>().requireView()
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        app.settle()
    }

    private fun postMatchAction(type: String, side: String, second: Int) = app.api("POST", "matches/1005/actions",
        """{"action":"${if (type == "goal") "goal" else "match"}","action_type":"$type","side":"$side","seconds_since_start":$second}""")

    @Test
    fun `my match subscribes at the stand-in and shows the match`() {
        val (_, view) = openMyMatch()
        assertTrue(app.server.requests.toString(), "POST /app.sportsdata.example/matches/1005/subscribe" in app.server.requests)
        assertEquals("De Linden H1", text(view, R.id.tv_home_team))
        assertEquals("Hoogmeer H1", text(view, R.id.tv_team2))
        assertEquals("2-1", text(view, R.id.tv_score_home) + "-" + text(view, R.id.tv_score_away))
    }

    @Test
    fun `the toolkit starts a period, adds a goal and a card and ends the period, at the stand-in and on screen`() {
        postMatchAction("end-period", "both", 1050) // the overrun first quarter, closed at the stand-in
        Thread.sleep(1000) // actions are timed to the second: the next period starts after the closing one, as a referee's would
        val (s, view) = openMyMatch()
        s.click(view.findViewById(R.id.b_start_match))
        assertEquals("start-period:both", app.actions(1005).last())

        s.click(view.findViewById(R.id.iv_home_score_plus))
        s.click(view.findViewById<View>(R.id.ftk_add_goal).findViewById(R.id.b_submit))
        assertEquals("goal:home", app.actions(1005).last())
        assertEquals("3", text(view, R.id.tv_score_home))

        s.click(view.findViewById(R.id.c_cards_home))
        s.click(view.findViewById<View>(R.id.ftk_add_card).findViewById(R.id.b_submit))
        assertEquals("card-green:home", app.actions(1005).last())
        assertEquals("1", text(view.findViewById(R.id.c_cards_home), R.id.tv_num_cards))

        s.click(view.findViewById(R.id.b_options))
        clickPopupItem(3) // stop the period
        confirmDialog()
        assertEquals("end-period:both", app.actions(1005).last())
    }

    @Test
    fun `submitting an ended match marks it submitted at the stand-in and opens its DWF form`() {
        postMatchAction("end", "both", 4300)
        val (s, view) = openMyMatch()
        s.click(view.findViewById(R.id.b_confirm))
        confirmDialog()
        assertEquals("submit:both", app.actions(1005).last())
        assertEquals("final", app.match(1005)["status"]!!.jsonPrimitive.content)
        val opened = generateSequence { shadowOf(s.activity).nextStartedActivity }.toList()
        assertTrue("the DWF form opens", opened.any { it.data.toString() == "https://dwf.example/wedstrijd/1005" })
    }

    @Test
    fun `a shoot-out started at the stand-in is resumed from the toolkit, played to its end and finalized`() {
        postMatchAction("goal", "away", 2200)
        postMatchAction("end", "both", 4300)
        postMatchAction("start-shootout", "both", 4400)
        val (s, view) = openMyMatch()
        s.click(view.findViewById(R.id.b_options_done))
        clickPopupItem(2) // resume the shoot-out
        app.settle()
        assertEquals("ShootOutsFragment", s.at)

        val shootOuts = s.find<ShootOutsFragment>()
        val match = shootOuts.viewModel.uiState.value.match!!
        repeat(3) {
            shootOuts.viewModel.submitAction(UiAction.AddShootOut(null, ShootOutType.Goal, match, null, MatchSide.Home)); app.settle()
            shootOuts.viewModel.submitAction(UiAction.AddShootOut(null, ShootOutType.Miss, match, null, MatchSide.Away)); app.settle()
        }
        clickText(shootOuts.requireView(), shootOuts.getString(R.string.FinalizeShootOut))
        app.settle()
        assertEquals("MyMatchDetailFragment", s.at)
        assertEquals("end-shootout:both", app.actions(1005).last())
        assertTrue(text(s.find<MyMatchDetailFragment>().requireView(), R.id.tv_shootout_score).contains("3 - 0"))
    }

    @Test
    fun `a referee's card is shown full screen until confirmed`() {
        val intent = Intent(app.app, FTKShowCardActivity::class.java).putExtra("arg_card_type", CardType.YELLOW as Parcelable)
        val activity = Robolectric.buildActivity(FTKShowCardActivity::class.java, intent).setup().get()
        assertEquals(ContextCompat.getColor(activity, R.color.yellow), (activity.findViewById<View>(R.id.card).background as ColorDrawable).color)
        activity.findViewById<View>(R.id.confirm).performClick()
        assertTrue(activity.isFinishing)
    }
}
