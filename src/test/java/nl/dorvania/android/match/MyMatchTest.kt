/*
 * Robolectric tests of a signed-in user's own match 1005: opening it, driving the match toolkit,
 * submitting, shoot-outs, a failed request and the full-screen card activity. Each test first
 * shapes the match on the StandInServer through postMatchAction, then opens the detail fragment
 * with openMyMatch and taps worded controls. It then checks the last action the server recorded
 * for the match and the texts on screen. Confirmation dialogs are MaterialDialogs answered by
 * confirmDialog, which clicks the positive button and settles. The card test builds
 * FTKShowCardActivity directly from an intent extra and needs no server state.
 */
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
import nl.dorvania.android.ui.matchcenter.mymatches.detail.FTKShowCardActivity
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailFragment
import nl.dorvania.android.views.CardType
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A user's own match with the live match toolkit, shoot-outs and the full-screen card. */
@RunWith(RobolectricTestRunner::class)
class MyMatchTest {
    @get:Rule val app = AppRule()

    /**
     * Reads a TextView's text by id under the given view; an id missing from that view makes the
     * call throw.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun word(id: Int) = app.app.getString(id)

    /**
     * Signs in before opening the deep link, then returns the Screen with the detail fragment's
     * root view, so tests can both tap controls and read fields.
     */
    private fun openMyMatch(): Pair<Screen, View> {
        app.signIn()
        val s = Screen(app).open("hockey://myMatchDetail/1005")
        return s to s.find<MyMatchDetailFragment>().requireView()
    }

    /**
     * Uses the latest shown dialog, so it must be called right after the tap that opened it.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        app.settle()
    }

    /**
     * Posts an action straight to the server API before the screen opens. Only the type goal is
     * sent as action goal; any other type, such as end-period or end, is sent as action match.
     * Example: postMatchAction("end", "both", 4300) sends action match, action_type end, side
     * both, seconds_since_start 4300.
     */
    private fun postMatchAction(type: String, side: String, second: Int) = app.api("POST", "matches/1005/actions",
        """{"action":"${if (type == "goal") "goal" else "match"}","action_type":"$type","side":"$side","seconds_since_start":$second}""")

    @Test
    fun `my match subscribes at the stand-in and shows the match`() {
        val (_, view) = openMyMatch()
        // The subscribe call is matched by exact method and path in the server's request log,
        // which the failure message prints.
        assertTrue(app.server.requests.toString(), "POST /app.sportsdata.example/matches/1005/subscribe" in app.server.requests)
        assertEquals("De Linden H1", text(view, R.id.tv_home_team))
        assertEquals("Hoogmeer H1", text(view, R.id.tv_team2))
        // The 2-1 score is built from the two score views joined by a dash.
        assertEquals("2-1", text(view, R.id.tv_score_home) + "-" + text(view, R.id.tv_score_away))
    }

    @Test
    fun `the toolkit starts a period, adds a goal and a card and ends the period, at the stand-in and on screen`() {
        postMatchAction("end-period", "both", 1050) // the overrun first quarter, closed at the stand-in
        Thread.sleep(1000) // actions are timed to the second: the next period starts after the closing one, as a referee's would
        val (s, view) = openMyMatch()
        s.tap(word(R.string.start_period_quarter))
        // app.actions gives the match's recorded actions as type:side strings, and the last entry
        // shows what the tap sent.
        assertEquals("start-period:both", app.actions(1005).last())

        s.tap("Doelpunt thuisteam erbij")
        assertTrue("the goal panel opens in sight", view.findViewById<View>(R.id.ftk_add_goal).height > 0)
        s.tap(word(R.string.add_goal))
        assertEquals("goal:home", app.actions(1005).last())
        // The home score rises from 2 to 3 after the goal.
        assertEquals("3", text(view, R.id.tv_score_home))

        s.tap("0", view.findViewById(R.id.c_cards_home)) // the home side's card count, under the home team
        s.tap(word(R.string.ftk_next))
        s.tap(word(R.string.add_card))
        assertEquals("card-green:home", app.actions(1005).last())
        // After Next and add, the recorded action is a green card for home, and the home card
        // count goes from 0 to 1.
        assertEquals("1", text(view.findViewById(R.id.c_cards_home), R.id.tv_num_cards))

        s.tap("Opties")
        // Stopping the quarter from the options menu asks for confirmation before the end-period
        // action is recorded.
        clickPopupItem(word(R.string.stop_period_quarter))
        confirmDialog()
        assertEquals("end-period:both", app.actions(1005).last())
    }

    @Test
    fun `submitting an ended match marks it submitted at the stand-in and opens its DWF form`() {
        // The match is ended at the server first, so the detail screen offers the DWF
        // confirmation.
        postMatchAction("end", "both", 4300)
        val (s, _) = openMyMatch()
        s.tap(word(R.string.title_confirm_dwf))
        confirmDialog()
        assertEquals("submit:both", app.actions(1005).last())
        assertEquals("final", app.match(1005)["status"]!!.jsonPrimitive.content)
        // Collects every activity the screen started, because other intents may come before the
        // DWF link; generateSequence stops at the first null.
        val opened = generateSequence { shadowOf(s.activity).nextStartedActivity }.toList()
        assertTrue("the DWF form opens", opened.any { it.data.toString() == "https://dwf.example/wedstrijd/1005" })
    }

    @Test
    fun `a shoot-out started from the toolkit is played to its end and finalized`() {
        // An away goal and then an end, so the match is over before the shoot-out is started from
        // the options menu.
        postMatchAction("goal", "away", 2200)
        postMatchAction("end", "both", 4300)
        val (s, _) = openMyMatch()
        s.tap("Opties")
        clickPopupItem(word(R.string.start_shootout))
        app.settleUntil { s.at == "ShootOutsFragment" }
        assertEquals("ShootOutsFragment", s.at)

        fun shoot(player: String, picture: Int) { // a player's jersey, then the miss (0) or goal (1) picture
            tapText(player); app.settle()
            tapPictureButton(picture); app.settle()
        }
        // Three rounds: home player 7 scores each time (picture 1) and away player 5 misses
        // (picture 0), so the final shoot-out score reads 3 - 0. The first round starts with the
        // home team, and later rounds continue with Next.
        repeat(3) { round ->
            tapText(word(if (round == 0) R.string.shootout_start_this_team else R.string.ftk_next)); app.settle() // the home side's
            shoot("7", 1)
            tapPictureButton(beside = word(R.string.action_shootout_waiting_for_action)); app.settle() // the away side's
            shoot("5", 0)
        }
        tapText(word(R.string.FinalizeShootOut))
        app.settle()
        assertEquals("MyMatchDetailFragment", s.at)
        assertEquals("end-shootout:both", app.actions(1005).last())
        assertTrue(text(s.find<MyMatchDetailFragment>().requireView(), R.id.tv_shootout_score).contains("3 - 0"))
    }

    @Test
    fun `a shoot-out kick that can't reach the server is reported`() {
        postMatchAction("end", "both", 4300)
        val (s, _) = openMyMatch()
        s.tap("Opties")
        clickPopupItem(word(R.string.start_shootout))
        app.settleUntil { s.at == "ShootOutsFragment" }
        tapText(word(R.string.shootout_start_this_team)); app.settle()
        tapText("7"); app.settle()
        // With the server stopped, the kick's request fails, and the screen must show the generic
        // API error toast.
        app.server.stop() // the connection is lost
        tapPictureButton(1); app.settle()
        assertEquals(word(R.string.generic_api_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a referee's card is shown full screen until confirmed`() {
        // CardType travels as a Parcelable extra under arg_card_type. The activity colours its
        // card view from it, yellow here, and finishes when confirm is clicked.
        val intent = Intent(app.app, FTKShowCardActivity::class.java).putExtra("arg_card_type", CardType.YELLOW as Parcelable)
        val activity = Robolectric.buildActivity(FTKShowCardActivity::class.java, intent).setup().get()
        assertEquals(ContextCompat.getColor(activity, R.color.yellow), (activity.findViewById<View>(R.id.card).background as ColorDrawable).color)
        activity.findViewById<View>(R.id.confirm).performClick()
        assertTrue(activity.isFinishing)
    }
}
