/*
 * Renders one match as a card in an Epoxy list. It shows the teams, their logos and a local date
 * line with competition and gender, plus either a countdown, a score, or a live score with a
 * looping animated indicator. bind fills the views from match and picks the section by status.
 * onViewAttachedToWindow then starts the countdown or the live animation, and
 * onViewDetachedFromWindow stops them. The countdown reschedules itself through RxJava timers kept
 * in one CompositeDisposable, so clearing that container ends the chain. The animated drawable
 * lives on the Holder, so it follows the recycled view rather than the model.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.utils.KotlinEpoxyHolder
import nl.dorvania.android.utils.plusAssign
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

abstract class UpcomingMatchesModel :
  EpoxyModelWithHolder<UpcomingMatchesModel.Holder>() {

  /**
   * Holds the pending countdown timer; each tick adds a new one, and clear() on detach or once
   * kickoff has passed stops the rescheduling chain.
   */
  private val disposables = CompositeDisposable()

  @EpoxyAttribute lateinit var match: PartialMatch
  /**
   * Receives match.id when the card is tapped.
   */
  @EpoxyAttribute lateinit var onMatchSelected: (Long) -> Unit

  /**
   * Formats with a Dutch locale as a day abbreviation, day number, month abbreviation and 24-hour
   * time; built once per model on first use.
   */
  private val formatter: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("E d MMM HH:mm").withLocale(Locale.forLanguageTag("nl"))
  }

  override fun bind(holder: Holder) = with(holder) {
    super.bind(this)

    rootView.setOnClickListener {
      onMatchSelected(match.id)
    }

    // Resets animation state left by a previous match on a recycled view, before the status
    // decides whether a new drawable is set.
    avdLive = null
    liveIndicator.setImageResource(0)

    team1Icon.load(match.homeTeam.logo) {
      error(R.drawable.ic_placeholder)
      placeholder(R.drawable.ic_placeholder)
    }

    team2Icon.load(match.awayTeam.logo) {
      error(R.drawable.ic_placeholder)
      placeholder(R.drawable.ic_placeholder)
    }

    // Converts the match instant to the device's time zone; stays null when match has no date.
    val localDateCompetition = match.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()

    // The values "men" and "women" become localized strings; any other value is shown as given.
    val gender = when (match.gender) {
      "men" -> dateCompetition.context.getString(R.string.men)
      "women" -> dateCompetition.context.getString(R.string.women)
      else -> match.gender
    }

    // The first letter of the formatted date is capitalized, and the competition and gender suffix
    // after it is drawn in gray.
    dateCompetition.text = SpannableStringBuilder()
      .append(localDateCompetition?.format(formatter)?.replaceFirstChar { it.uppercase() })
      .color(ContextCompat.getColor(dateCompetition.context, R.color.gray)) {
        // A blank competition name leaves only " - (gender)" after the date.
        if(match.competitionName.isNotBlank())
          append(" - ${match.competitionName} ($gender)")
        else
          append(" - ($gender)")
      }

    team1.text = match.homeTeam.name
    team2.text = match.awayTeam.name

    // Scheduled shows the countdown group, Final and Result show the score, and Live shows the
    // score plus the animated indicator; other statuses leave visibility as the recycled view had
    // it.
    when (match.status) {
      MatchStatus.Scheduled -> {
        countDownGroup.visibility = View.VISIBLE
        scoreGroup.visibility = View.GONE
        liveIndicator.visibility = View.GONE

        avdLive?.stop()
        avdLive?.clearAnimationCallbacks()
        liveIndicator.clearAnimation()
      }

      MatchStatus.Final, MatchStatus.Result -> {
        countDownGroup.visibility = View.GONE
        scoreGroup.visibility = View.VISIBLE
        team1Score.text = match.score.home.toString()
        team2Score.text = match.score.away.toString()

        avdLive?.stop()
        avdLive?.clearAnimationCallbacks()
        liveIndicator.clearAnimation()
      }

      MatchStatus.Live -> {
        countDownGroup.visibility = View.GONE
        scoreGroup.visibility = View.VISIBLE
        team1Score.text = match.score.home.toString()
        team2Score.text = match.score.away.toString()

        // Creates a fresh drawable on each bind and stores it on the holder, so attach, detach and
        // the restart callback all reach the same instance.
        avdLive = AnimatedVectorDrawableCompat.create(liveIndicator.context, R.drawable.avd_live_indicator)
        liveIndicator.setImageDrawable(avdLive)

        startLiveAnimation(this)
      }

      else -> {
        // Do nothing
      }
    }

    // The shootout row is shown only when both shootout values are non-zero; otherwise it is
    // hidden.
    if (match.shootouts.away != 0 && match.shootouts.home != 0) {
      scoreShootOutGroup.visibility = View.VISIBLE
      team1ScoreShootout.text = match.shootouts.home.toString()
      team2ScoreShootout.text = match.shootouts.away.toString()
    } else {
      scoreShootOutGroup.visibility = View.GONE
    }
  }

  override fun getDefaultLayout(): Int = R.layout.model_upcoming_match

  override fun onViewDetachedFromWindow(holder: Holder) {
    super.onViewDetachedFromWindow(holder)

    // Disposing the pending timer stops the countdown from writing to a view that is off screen or
    // about to be reused.
    disposables.clear()

    holder.avdLive?.stop()
    holder.avdLive?.clearAnimationCallbacks()
    holder.liveIndicator.clearAnimation()
  }

  /**
   * Starting work here rather than in bind pairs each start with the stop on detach, so scrolling
   * back into view resumes the countdown and animation.
   */
  override fun onViewAttachedToWindow(holder: Holder) {
    super.onViewAttachedToWindow(holder)

    val localDate = match.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()

    if (match.status == MatchStatus.Scheduled && localDate != null) {
      renderCountDown(holder, localDate)
    }

    if (match.status == MatchStatus.Live && holder.avdLive != null) {
      startLiveAnimation(holder)
    }
  }

  /**
   * Writes one frame of the countdown and schedules the next call to itself, so it keeps running
   * until disposables is cleared.
   */
  private fun renderCountDown(holder: Holder, date: LocalDateTime): Unit = with(holder) {
    val context = label1.context
    val now = LocalDateTime.now()
    // Once kickoff has passed, the counter shows zeros and no new timer is scheduled.
    if (now.isAfter(date)) {
      label1.text = context.getString(R.string.hours).lowercase(Locale.forLanguageTag("nl"))
      label2.text = context.getString(R.string.minutes).lowercase(Locale.forLanguageTag("nl"))
      label3.text = context.getString(R.string.seconds).lowercase(Locale.forLanguageTag("nl"))
      countdown1.text = "0"
      countdown2.text = "0"
      countDown3.text = "0"
      disposables.clear()
    } else {
      val duration = Duration.between(now, date)
      // Counts whole days only, so 1 day 23 hours still gives 1.
      val days = ChronoUnit.DAYS.between(now, date)
      // Split the remaining seconds (after whole days) into hours, minutes and seconds
      val hours = duration.seconds.absoluteValue - TimeUnit.SECONDS.convert(days, TimeUnit.DAYS)
      // Example: 1 day 2 h 3 min 4 s left is 93784 s. Subtracting 86400 gives 7384, so mins = 2,
      // min = 184, second = 3 and remainingSeconds = 4.
      val mins = hours / 3600L
      val min = hours - 3600L * mins
      val second = min / 60L
      val remainingSeconds = min - 60L * second

      // With at least one day left, the units are days, hours and minutes, and a one-minute tick
      // is enough.
      if (days > 0) {
        label1.text = context.getString(R.string.days).lowercase(Locale.forLanguageTag("nl"))
        label2.text = context.getString(R.string.hours).lowercase(Locale.forLanguageTag("nl"))
        label3.text = context.getString(R.string.minutes).lowercase(Locale.forLanguageTag("nl"))
        countdown1.text = days.toString()
        countdown2.text = mins.toString()
        countDown3.text = second.toString()

        // The timer waits on the io scheduler and delivers on the main thread, because the
        // callback writes to views.
        disposables += Observable.timer(1, TimeUnit.MINUTES, Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              renderCountDown(holder, date)
            },
            Timber::e
          )
      } else if (days == 0L) {
        // Under a day, the units are hours, minutes and seconds, ticking every second; minutes and
        // seconds are zero padded, so 2 h 3 min 4 s shows 2, 03, 04.
        label1.text = context.getString(R.string.hours)
        label2.text = context.getString(R.string.minutes)
        label3.text = context.getString(R.string.seconds)
        countdown1.text = mins.toString()
        countdown2.text = String.format(Locale.getDefault(), "%02d", second)
        countDown3.text = String.format(Locale.getDefault(), "%02d", remainingSeconds)

        disposables += Observable.timer(1, TimeUnit.SECONDS, Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              renderCountDown(holder, date)
            },
            Timber::e
          )
      }
    }
  }

  /**
   * Relies on avdLive having been set by bind; when it is null, this only makes the indicator
   * visible.
   */
  private fun startLiveAnimation(holder: Holder) = with(holder) {

    holder.avdLive?.registerAnimationCallback(object: Animatable2Compat.AnimationCallback() {
      override fun onAnimationEnd(drawable: Drawable?) {
        // Posting the restart to the view's queue makes start run after the end callback returns,
        // so the indicator loops until stop and clearAnimationCallbacks are called.
        liveIndicator.post {
          holder.avdLive?.start()
        }
      }
    })

    liveIndicator.visibility = View.VISIBLE
    holder.avdLive?.start()
  }

  class Holder : KotlinEpoxyHolder() {

    val rootView by bind<MaterialCardView>(R.id.mc_wrapper)
    val dateCompetition by bind<TextView>(R.id.tv_date_team)
    val team1 by bind<TextView>(R.id.tv_team1)
    val team2 by bind<TextView>(R.id.tv_team2)
    val team1Icon by bind<ImageView>(R.id.iv_team1_icon)
    val team2Icon by bind<ImageView>(R.id.iv_team2_icon)
    val team1Score by bind<TextView>(R.id.tv_score_team1)
    val team2Score by bind<TextView>(R.id.tv_score_team2)

    val label1 by bind<TextView>(R.id.tv_countdown_label_1)
    val label2 by bind<TextView>(R.id.tv_countdown_label_2)
    val label3 by bind<TextView>(R.id.tv_countdown_label_3)

    val countdown1 by bind<TextView>(R.id.tv_countdown_1)
    val countdown2 by bind<TextView>(R.id.tv_countdown_2)
    val countDown3 by bind<TextView>(R.id.tv_countdown_3)

    val countDownGroup by bind<Group>(R.id.gr_countdown)
    val scoreGroup by bind<Group>(R.id.gr_score)
    val scoreShootOutGroup by bind<Group>(R.id.gr_shootout_score)

    val team1ScoreShootout by bind<TextView>(R.id.tv_shootout_home)
    val team2ScoreShootout by bind<TextView>(R.id.tv_shootout_away)

    val liveIndicator by bind<ImageView>(R.id.avd_live_indicator)

    /**
     * Per-view state: reset to null on every bind and set again only for live matches.
     */
    var avdLive: AnimatedVectorDrawableCompat? = null
  }
}
