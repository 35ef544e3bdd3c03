/*
 * Shows a team's matches in a RecyclerView, with a date header above each group of matches that
 * share a formatted date. addHeadersAndSubmitList builds the mixed list of headers and match rows
 * on the dispatcher given to the constructor, then hands it to ListAdapter on the main thread.
 * ListAdapter compares old and new lists with diffCallback, and getItemViewType maps each item to
 * view type 0 or 1 so onCreateViewHolder and onBindViewHolder pick the matching holder.
 * MatchViewHolder resets its row on each bind, then sets logos, team colours, a score or time
 * chosen by match status, and one secondary label that later steps in bind may overwrite.
 */
package nl.dorvania.android.ui.pouleCompetition.match_list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import coil3.load
import coil3.request.error
import coil3.request.placeholder

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.dorvania.android.R
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.PouleCompetitionViewType
import nl.dorvania.android.databinding.RowDateHeaderBinding
import nl.dorvania.android.databinding.TeamResultsRowBinding

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class MatchListAdapter(private val currentTeamId: Long,
                       private val competitionType: CompetitionType,
                       private val viewType: PouleCompetitionViewType,
                       defaultDispatcher: CoroutineDispatcher,
                       private val onMatchClick: ((PartialMatch) -> Unit)?) :
    ListAdapter<MatchListAdapter.DataItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Each call to addHeadersAndSubmitList launches a new coroutine in this scope, so the grouping
     * work runs on the dispatcher passed to the constructor.
     */
    private val adapterScope = CoroutineScope(defaultDispatcher)

    fun addHeadersAndSubmitList(matches: List<PartialMatch>) {
        // groupBy keeps keys in the order they first appear, so headers follow the order of the
        // input. Matches with the same formatted date end up under one header even when they are
        // not next to each other. A null date gives a null key and one header for all undated
        // matches.
        adapterScope.launch {
            val items = matches
                .groupBy {
                    // The header text is a two-digit day, the full Dutch month name and a
                    // four-digit year.
                    it.date?.format(DateTimeFormatter.ofPattern("dd MMMM yyyy",
                        Locale.forLanguageTag("nl")))
                }
                .map { (header, matches) ->
                    listOf(DataItem.Header(header)).union(matches.map { DataItem.MatchItem(it) })
                }
                .flatten()

            // submitList is called on the main thread. ListAdapter then computes the diff itself
            // and posts the changes.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    // View types: 0 = date header, 1 = match row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match those returned by getItemViewType.
        return when (viewType) {
            0 -> DateViewHolder.from(parent)
            1 -> MatchViewHolder.from(parent).apply {
                // The listener is set once per holder and reads the item at click time, so a
                // recycled holder reports the match it currently shows.
                binding.root.setOnClickListener {
                    // The position is NO_POSITION while the item is being removed or has not been
                    // laid out. Skipping that case avoids getItem(-1).
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // Only view type 1 creates this holder, so the item at its position is a
                        // MatchItem.
                        val item = getItem(bindingAdapterPosition) as DataItem.MatchItem
                        val match = item.partialMatch
                        onMatchClick?.invoke(match)
                    }
                }
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class, set by onCreateViewHolder from the view type, decides how the item at
        // this position is cast.
        when (holder) {
            is DateViewHolder -> {
                val item = getItem(position) as DataItem.Header
                holder.bind(item.date)
            }
            is MatchViewHolder -> {
                val item = getItem(position) as DataItem.MatchItem
                holder.bind(competitionType, currentTeamId, viewType, item.partialMatch)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DataItem.Header -> 0
            is DataItem.MatchItem -> 1
        }
    }

    companion object {
        /**
         * Rows are the same item when their ids match. They are redrawn only when data-class
         * equality reports a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DataItem>() {
            override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    sealed class DataItem {
        abstract val id: Long

        data class Header(val date: String?) : DataItem() {
            /**
             * The id is the hash of the header text, so equal dates keep the same id across lists.
             * A null date gives 0.
             */
            override val id: Long = date?.hashCode()?.toLong() ?: 0
        }

        data class MatchItem(val partialMatch: PartialMatch) : DataItem() {
            override val id = partialMatch.id
        }
    }

    private class DateViewHolder(private val binding: RowDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(date: String?) {
            // A null date, for matches without one, shows the not-available text.
            binding.tvMonth.text = date ?: binding.root.context.getString(R.string.not_available)
        }

        companion object {
            fun from(container: ViewGroup): DateViewHolder {
                // The row is inflated with its parent's layout parameters but not attached,
                // because RecyclerView attaches it.
                return DateViewHolder(RowDateHeaderBinding.inflate(LayoutInflater.from(container.context),
                    container,
                    false))
            }
        }
    }

    private class MatchViewHolder(val binding: TeamResultsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the drawable created by the last live bind, so the next bind can stop it and drop
         * its loop callback before the view is reused.
         */
        var avdLive: AnimatedVectorDrawableCompat? = null
            private set

        fun bind(competitionType: CompetitionType,
                 currentTeamId: Long,
                 viewType: PouleCompetitionViewType,
                 partialMatch: PartialMatch) {

            // Reset live animation
            avdLive?.stop()
            // Holders are recycled, so bind first restores the default visibility of every
            // optional view. Without this, a live indicator or icon from the previous match would
            // stay shown.
            avdLive?.clearAnimationCallbacks()
            binding.avdLiveIndicator.visibility = View.GONE
            binding.tvLive.visibility = View.GONE
            binding.tvCanceled.visibility = View.GONE
            binding.score.visibility = View.VISIBLE
            binding.ivWarningIcon.visibility = View.GONE
            binding.ivPlayIcon.visibility = View.GONE

            if (viewType == PouleCompetitionViewType.NationalCompetition) {
                // Only the national view shows the poule name here. Other views clear the text so
                // a recycled row keeps no old name.
                binding.tvPoule.text = itemView.context.getString(R.string.poule_info_no_class_name, partialMatch.pouleName)
            } else {
                binding.tvPoule.text = ""
            }
            binding.team1Logo.load(partialMatch.homeTeam.logo) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }

            binding.team2Logo.load(partialMatch.awayTeam.logo) {
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }

            // A team name is accented when it is the current team or the match's own team, and
            // otherwise uses the default colour. For example, with currentTeamId 7 and ownTeamId
            // 3, a home team with id 3 is accented and one with id 4 is not.
            binding.team1.setTextColor(
                if (partialMatch.homeTeam.id != currentTeamId) {
                    if (partialMatch.homeTeam.id == partialMatch.ownTeamId) {
                        ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                    } else {
                        ContextCompat.getColor(binding.root.context, R.color.colorTextDefault)
                    }
                } else {
                    ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                }
            )
            binding.team2.setTextColor(
                if (partialMatch.awayTeam.id != currentTeamId) {
                    if (partialMatch.awayTeam.id == partialMatch.ownTeamId) {
                        ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                    } else {
                        ContextCompat.getColor(binding.root.context, R.color.colorTextDefault)
                    }
                } else {
                    ContextCompat.getColor(binding.root.context, R.color.colorAccent)
                }
            )

            binding.team1.text = partialMatch.homeTeam.name
            binding.team2.text = partialMatch.awayTeam.name

            // Canceled or Discontinued show the cancel label. The when below sets it again per
            // status.
            binding.tvCanceled.visibility = if ((partialMatch.status == MatchStatus.Canceled) || partialMatch.status == MatchStatus.Discontinued) {
                View.VISIBLE
            } else {
                View.GONE
            }

            when (partialMatch.status) {
                // An unknown status shows neither a score nor a cancel label.
                MatchStatus.Unknown -> {
                    binding.score.visibility = View.GONE
                    binding.tvCanceled.visibility = View.GONE
                }
                MatchStatus.Scheduled -> {
                    // A scheduled match shows its start time in the device's time zone, in hours
                    // and minutes. It shows the not-available text when the date is missing.
                    binding.score.text = partialMatch
                        .date
                        ?.atZoneSameInstant(ZoneId.systemDefault())
                        ?.format(DateTimeFormatter.ofPattern("HH:mm"))
                        ?: binding.root.context.getString(R.string.not_available)
                }
                MatchStatus.Announced -> {
                    binding.score.text = binding.root.context.getString(R.string.not_available)
                }
                MatchStatus.Live, MatchStatus.Result, MatchStatus.Final -> {
                    // For example, a home score of 3 and an away score of 1 gives "3 - 1".
                    binding.score.text = String.format(Locale.forLanguageTag("nl"),
                        "%d - %d",
                        partialMatch.score.home,
                        partialMatch.score.away)
                    // A live match, or one with live video, gets the animated indicator and a
                    // label. The label says live only when the status itself is Live.
                    if (partialMatch.status == MatchStatus.Live || partialMatch.hasLiveVideo) {
                        binding.tvLive.text = if (partialMatch.status == MatchStatus.Live) {
                            itemView.context.getString(R.string.live)
                        } else {
                            itemView.context.getString(R.string.live_video)
                        }
                        binding.ivWarningIcon.visibility = View.GONE
                        binding.ivPlayIcon.visibility = View.GONE
                        binding.tvLive.visibility = View.VISIBLE
                        binding.avdLiveIndicator.visibility = View.VISIBLE
                        // A new drawable is created on every such bind. The callback restarts it
                        // through post when it ends, so it loops until the next bind stops it and
                        // clears the callback.
                        avdLive = AnimatedVectorDrawableCompat.create(binding.root.context, R.drawable.avd_live_indicator)
                        binding.avdLiveIndicator.setImageDrawable(avdLive)
                        avdLive?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                super.onAnimationEnd(drawable)
                                binding.avdLiveIndicator.post {
                                    avdLive?.start()
                                }
                            }
                        })
                        avdLive?.start()
                    } else {
                        // Any earlier animation is stopped and its loop callback removed before
                        // the row shows a non-live state.
                        avdLive?.stop()
                        avdLive?.clearAnimationCallbacks()
                        binding.avdLiveIndicator.visibility = View.GONE

                        // Result is treated as an intermediate score with a warning icon. Final
                        // shows a play icon and label only when a summary video exists.
                        if (partialMatch.status != MatchStatus.Final) {
                            binding.ivWarningIcon.visibility = View.VISIBLE
                            binding.tvLive.visibility = View.VISIBLE
                            binding.tvLive.text = itemView.context.getText(R.string.intermediate_score)
                        } else {
                            if (partialMatch.hasSummaryVideo) {
                                binding.ivWarningIcon.visibility = View.GONE
                                binding.tvLive.visibility = View.VISIBLE
                                binding.ivPlayIcon.visibility = View.VISIBLE
                                binding.tvLive.text = itemView.context.getString(R.string.video_available)
                            } else {
                                binding.ivWarningIcon.visibility = View.GONE
                                binding.ivPlayIcon.visibility = View.GONE
                                binding.tvLive.visibility = View.GONE
                            }
                        }
                    }
                }
                MatchStatus.Discontinued, MatchStatus.Canceled -> {
                    // Canceled and discontinued matches hide the score and show only the cancel
                    // label.
                    binding.score.visibility = View.GONE
                    binding.tvCanceled.visibility = View.VISIBLE
                }
            }

            // Show pool name for international competition
            if (partialMatch.status != MatchStatus.Live && competitionType == CompetitionType.International) {
                // For international competitions, the poule name replaces any label set above,
                // such as the intermediate-score or video text. Any icon set above keeps its
                // visibility.
                binding.tvLive.text = partialMatch.pouleName
                binding.tvLive.visibility = View.VISIBLE
            }

            // Show the user's role in the match
            if (partialMatch.status != MatchStatus.Live && partialMatch.status != MatchStatus.Result && !partialMatch.hasLiveVideo && partialMatch.role != MatchRole.None) {
                // The role label runs last, so it replaces the poule name or video label. It is
                // skipped for Live, Result and live-video matches. A non-empty roleName is used as
                // is. Otherwise the text comes from the role, and any role not listed gives an
                // empty label that is still made visible.
                binding.tvLive.text = partialMatch.roleName.ifEmpty {
                    when (partialMatch.role) {
                        MatchRole.Player -> binding.root.context.getString(R.string.role_player)
                        MatchRole.Manager -> binding.root.context.getString(R.string.role_manager)
                        MatchRole.Coach -> binding.root.context.getString(R.string.role_coach)
                        MatchRole.Referee -> binding.root.context.getString(R.string.role_referee)
                        MatchRole.Official -> binding.root.context.getString(R.string.role_official)
                        else -> ""
                    }
                }
                binding.tvLive.visibility = View.VISIBLE
            }
        }

        companion object {
            fun from(container: ViewGroup): MatchViewHolder {
                return MatchViewHolder(TeamResultsRowBinding.inflate(LayoutInflater.from(container.context),
                    container,
                    false))
            }
        }
    }
}
