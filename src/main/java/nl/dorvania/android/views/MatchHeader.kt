/*
 * Custom ConstraintLayout that draws a match header from a MatchHeaderData passed to load().
 * load() chooses date, time and score text and visibility by match status, then loads both club
 * logos through Coil's singleton loader. It adds a gender tag to team names for international
 * matches, and starts or stops a looping live animation. Tapping a logo that has a club reference
 * id reports that id to the listener set with setOnItemSelectedListener. The listener is read when
 * the tap happens, so it may be set before or after load().
 */
package nl.dorvania.android.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchHeaderData
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.databinding.MatchHeaderBinding
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class MatchHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Built lazily with a Dutch locale for abbreviated day, two-digit day and abbreviated month;
     * every use passes the result through replaceFirstChar to capitalize the first letter.
     */
    private val dateFormatter by lazy {
        DateTimeFormatter.ofPattern("EE dd MMM").withLocale(Locale.forLanguageTag("nl"))
    }
    /**
     * 24-hour clock in hours and minutes, e.g. 14:30.
     */
    private val timeFormatter by lazy {
        DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.forLanguageTag("nl"))
    }
    /**
     * Stays null until setOnItemSelectedListener is called; taps before that do nothing.
     */
    private var listeners: MatchHeaderListener? = null
    /**
     * Inflating with this as parent attaches the layout's views directly to this header.
     */
    private val binding: MatchHeaderBinding = MatchHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Created once per view and shared by every load() call; the result is nullable, so each use
     * goes through ?.
     */
    val avdLive = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_live_indicator)

    init {
        // Runs after the superclass constructor, so this color replaces any background set from
        // XML attributes.
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.md_theme_dark_surface))
    }

    fun load(data: MatchHeaderData) {

        // Converts the offset date-time to the device's zone; a null dateTime gives a null
        // startDate, and each branch below supplies its own fallback text.
        val startDate = data.dateTime?.atZoneSameInstant(ZoneId.systemDefault())

        when (data.matchStatus) {
            MatchStatus.Announced,
            MatchStatus.Scheduled -> {
                // Before kickoff the date line is left empty when no start date is known.
                binding.tvDateRole.text = startDate?.format(dateFormatter)
                    ?.replaceFirstChar { it.uppercase(Locale.ROOT) }
                    ?: ""
                binding.tvScoreHome.visibility = GONE
                binding.tvScoreAway.visibility = GONE
                binding.tvScoreSeparatorOrTime.text =
                    startDate?.format(timeFormatter) ?: context.getString(R.string.not_available)
                // Announced matches always show not_available here, even when a start time exists.
                if (data.matchStatus == MatchStatus.Announced) {
                    binding.tvScoreSeparatorOrTime.text = context.getString(R.string.not_available)
                }
            }

            MatchStatus.Live,
            MatchStatus.Result,
            MatchStatus.Final,
            MatchStatus.Discontinued -> {
                // Combines date and time with a space, e.g. the formatted date followed by 14:30,
                // then capitalizes the first letter.
                if (startDate != null) {
                    binding.tvDateRole.text =
                        String.format("%s %s", startDate.format(dateFormatter), startDate.format(timeFormatter))
                            .replaceFirstChar { it.uppercase(Locale.ROOT) }
                } else {
                    binding.tvDateRole.text = context.getString(R.string.not_available)
                }

                binding.tvScoreHome.visibility = VISIBLE
                binding.tvScoreAway.visibility = VISIBLE
                binding.tvScoreSeparatorOrTime.visibility = VISIBLE
                // The middle view changes from a time to a dash between the two scores.
                binding.tvScoreSeparatorOrTime.text = context.getString(R.string.dash)
                binding.tvScoreHome.text = data.score.home.toString()
                binding.tvScoreAway.text = data.score.away.toString()
                // Only Discontinued shows this label; its text uses the stoppage minute when one
                // is present and the plain label otherwise.
                binding.tvDiscontinued.visibility =
                    if (data.matchStatus == MatchStatus.Discontinued) VISIBLE else GONE
                binding.tvDiscontinued.text = data.cancellationMinute?.let {
                    context.getString(R.string.discontinued_minute, it)
                } ?: context.getString(R.string.discontinued)

            }

            // Canceled hides all score views and shows the canceled label; Unknown only updates
            // the date line.
            MatchStatus.Canceled,
            MatchStatus.Unknown -> {
                binding.tvDateRole.text = startDate?.format(dateFormatter)
                    ?.replaceFirstChar { it.uppercase(Locale.ROOT) }
                    ?: context.getString(R.string.not_available)
                if (data.matchStatus == MatchStatus.Canceled) {
                    binding.tvCanceled.visibility = VISIBLE
                    binding.tvScoreSeparatorOrTime.visibility = GONE
                    binding.tvScoreHome.visibility = GONE
                    binding.tvScoreAway.visibility = GONE
                }
            }
        }

        // A click handler is attached only when the club has a reference id.
        data.homeTeam.federationReferenceId?.let { clubId ->
            binding.ivHomeTeam.setOnClickListener {
                listeners?.clubSelected(clubId)
            }
        }

        // A logo is requested only when the URL is non-null and non-empty; the placeholder shows
        // while it loads and stays if loading fails.
        if (data.homeTeam.logo?.isNotEmpty() == true) {
            binding.ivHomeTeam.visibility = VISIBLE

            val request = ImageRequest.Builder(binding.ivHomeTeam.context)
                .data(data.homeTeam.logo)
                .target(binding.ivHomeTeam)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .build()
            // enqueue returns at once; the image is set on the view when the request finishes.
            SingletonImageLoader.get(binding.ivHomeTeam.context).enqueue(request)
        }

        data.awayTeam.federationReferenceId?.let { clubId ->
            binding.ivAwayTeam.setOnClickListener {
                listeners?.clubSelected(clubId)
            }
        }

        if (data.awayTeam.logo?.isNotEmpty() == true) {
            binding.ivAwayTeam.visibility = VISIBLE

            val request = ImageRequest.Builder(binding.ivAwayTeam.context)
                .data(data.awayTeam.logo)
                .target(binding.ivAwayTeam)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .build()
            SingletonImageLoader.get(binding.ivAwayTeam.context).enqueue(request)
        }

        // For international matches with a gender, "women" maps to V and any other value to M,
        // e.g. home "Ajax" with gender "women" becomes "Ajax (V)".
        val (homeTeam, awayTeam) = if (data.competitionType == CompetitionType.International && data.gender != null) {
            val gender = if (data.gender == "women") "V" else "M"
            Pair(String.format("%s (%s)", data.homeTeam.name, gender), String.format("%s (%s)", data.awayTeam.name, gender))
        } else {
            Pair(data.homeTeam.name, data.awayTeam.name)
        }

        binding.tvHomeTeam.text = homeTeam
        binding.tvAwayTeam.text = awayTeam

        // The indicator runs only for Live matches, so load() with any other status stops it.
        setupLiveIndicator(data.matchStatus == MatchStatus.Live)
    }

    fun setOnItemSelectedListener(listener: MatchHeaderListener) {
        listeners = listener
    }

    /**
     * Switches between the animated live indicator and the date line, so the two are never visible
     * together.
     */
    private fun setupLiveIndicator(display: Boolean) {
        binding.avdLiveIndicator.isVisible = display
        binding.tvDateRole.isGone = display
        if (display) {
            binding.tvDateRole.isGone = true
            binding.avdLiveIndicator.setImageDrawable(avdLive)
            // Restart the animation each time it ends so the indicator keeps looping
            avdLive?.clearAnimationCallbacks()
            // Clearing first keeps repeated load() calls from stacking callbacks that would each
            // start the animation again.
            avdLive?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    // Posting delays the restart until the current end callback has returned.
                    binding.avdLiveIndicator.post { avdLive?.start() }
                }
            })
            avdLive?.start()
        } else {
            // Stopping also covers a header that was Live on an earlier load().
            avdLive?.stop()
        }
    }

    /**
     * Callback for taps on a club logo; it receives the club's reference id.
     */
    interface MatchHeaderListener {
        fun clubSelected(clubId: String)
    }
}
