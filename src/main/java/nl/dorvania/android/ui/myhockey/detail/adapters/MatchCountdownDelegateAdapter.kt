/*
 * Shows a three-field countdown to a match time and re-renders it on the main thread. While a day
 * or more remains it refreshes every minute, under a day it refreshes every second, and once the
 * time has passed it shows zeros and stops. All holders share the adapter's single scope field.
 * Each render cancels it and makes a new one, so only the most recently rendered holder keeps
 * ticking until clearTimer is called.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.databinding.RecyclerRowMatchCountdownBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class MatchCountdownDelegateAdapter : DelegateAdapter {

  /**
   * Shared by every holder through the inner class, so rendering a second countdown row stops the
   * first row's timer.
   */
  private var scope: CoroutineScope? = null

  override fun onCreateViewHolder(parent: ViewGroup): MatchCountdownHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = RecyclerRowMatchCountdownBinding.inflate(layoutInflater, parent, false)
    return MatchCountdownHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
    (holder as MatchCountdownHolder).bind(item as MatchDetailAdapter.DataItem.CountDown)
  }

  /**
   * Cancels the running timer without clearing the field; a later bind starts a new scope.
   */
  fun clearTimer() {
    scope?.cancel()
  }

  inner class MatchCountdownHolder(
    private val binding: RecyclerRowMatchCountdownBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MatchDetailAdapter.DataItem.CountDown) {
      renderCountDown(item.localDateTime)
    }

    fun clearTimer() {
      scope?.cancel()
    }

    private fun renderCountDown(time: LocalDateTime) {
      // When reached from the delayed coroutine below, this cancels the scope that coroutine runs
      // in; the call is its last step, so the loop carries on in the new scope.
      scope?.cancel()
      scope = CoroutineScope(Job() + Dispatchers.Main)

      var currentTime = LocalDateTime.now()
      // A match time in the past gets zero hours, minutes and seconds, and no refresh is
      // scheduled.
      if (currentTime.isAfter(time)) {
        binding.tvCountdownLabel1.text = this@MatchCountdownHolder.itemView.context.getString(R.string.hours)
        binding.tvCountdownLabel2.text = this@MatchCountdownHolder.itemView.context.getString(R.string.minutes)
        binding.tvCountdownLabel3.text = this@MatchCountdownHolder.itemView.context.getString(R.string.seconds)
        binding.tvCountdown1.text = "0"
        binding.tvCountdown2.text = "0"
        binding.tvCountdown3.text = "0"
        scope?.cancel()
      } else {
        // Example: 2 days 3 h 4 min 5 s ahead gives 183845 seconds and days = 2; 183845 - 172800 =
        // 11045, /3600 = 3 hours, 11045 - 10800 = 245, /60 = 4 minutes, 245 - 240 = 5 seconds.
        val duration = Duration.between(currentTime, time)
        // difference in days
        val days = ChronoUnit.DAYS.between(currentTime, time)
        // get difference in hours, minutes, seconds .. this is a bit messier
        val diffHours: Long = (Math.abs(duration.seconds) -
            TimeUnit.SECONDS.convert(days, TimeUnit.DAYS)) / 3600 // hours

        val diffMinutes =
          (Math.abs(duration.seconds) - TimeUnit.SECONDS.convert(days, TimeUnit.DAYS) - diffHours * 3600) / 60 // minutes
        val diffSeconds =
          (Math.abs(duration.seconds) - TimeUnit.SECONDS.convert(days, TimeUnit.DAYS) - (diffHours * 3600 + diffMinutes * 60)) % 60 // seconds

        // With at least one full day left, seconds are not shown, so a one-minute refresh is
        // enough.
        if (days > 0) {
          binding.tvCountdownLabel1.text = this@MatchCountdownHolder.itemView.context.getString(R.string.days)
          binding.tvCountdownLabel2.text = this@MatchCountdownHolder.itemView.context.getString(R.string.hours)
          binding.tvCountdownLabel3.text = this@MatchCountdownHolder.itemView.context.getString(R.string.minutes)
          binding.tvCountdown1.text = days.toString()
          binding.tvCountdown2.text = diffHours.toString()
          binding.tvCountdown3.text = diffMinutes.toString()
          scope?.launch {
            // delay suspends without blocking the main thread, and the work is dropped if the
            // scope is cancelled first.
            delay(TimeUnit.MINUTES.toMillis(1))
            renderCountDown(time)
          }
        } else if (days == 0L) {
          // Under a day left, the row ticks every second; when the time equals or passes the match
          // time, the next render takes the zero branch and stops.
          binding.tvCountdownLabel1.text = this@MatchCountdownHolder.itemView.context.getString(R.string.hours)
          binding.tvCountdownLabel2.text = this@MatchCountdownHolder.itemView.context.getString(R.string.minutes)
          binding.tvCountdownLabel3.text = this@MatchCountdownHolder.itemView.context.getString(R.string.seconds)
          binding.tvCountdown1.text = diffHours.toString()
          binding.tvCountdown2.text = diffMinutes.toString()
          binding.tvCountdown3.text = diffSeconds.toString()
          scope?.launch {
            delay(TimeUnit.SECONDS.toMillis(1))
            renderCountDown(time)
          }
        }
      }
    }
  }
}
