/*
 * Binds one match action row in a RecyclerView list of match details. The delegate inflates the
 * row layout and casts each bound item to a MatchDetailAdapter action entry. The holder fills a
 * time label, an action label, a sub text built from the card reason and person name, an icon and
 * a running penalty timer. It then shows only the home or away column for that action's side.
 * Every bind resets listeners, visibility and text, because holders are reused for other actions.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.isCard
import nl.dorvania.android.databinding.RecyclerMyMatchActionBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * A null callback leaves every row unclickable.
 */
class MatchActionDelegateAdapter(
    private val onActionClick: ((MatchAction) -> Unit)?
) : DelegateAdapter {
    /**
     * 24-hour clock pattern, used only for rows that show a wall-clock time instead of a match
     * minute.
     */
    private val formatter = DateTimeFormatter.ofPattern("HH:mm")

    override fun onCreateViewHolder(parent: ViewGroup): MatchActionHolder {
        return MatchActionHolder(
            RecyclerMyMatchActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Both casts assume the holder came from this delegate and the item is an action entry;
     * anything else throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as MatchActionHolder).bind(item as MatchDetailAdapter.DataItem.Action)
    }

    inner class MatchActionHolder(private val binding: RecyclerMyMatchActionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val groupHome = binding.gHome
        private val groupAway = binding.gAway
        private val homeAction = binding.tvHomeAction
        private val homeSubText = binding.tvHomeSubtext
        private val homeIcon = binding.ivTeam1Icon
        private val awayAction = binding.tvAwayAction
        private val awaySubText = binding.tvAwaySubtext
        private val awayIcon = binding.ivTeam2Icon
        val line = binding.vLine
        val time = binding.tvTime

        fun bind(action: MatchDetailAdapter.DataItem.Action) {
            // Only goals and cards can be clicked
            val clickState = action.action.actionType
            // The callback must also be non-null, so a goal row with no callback falls through to
            // the unclickable branch.
            if ((clickState ==  MatchActionType.GoalPenaltyCorner ||
                        clickState == MatchActionType.Goal ||
                        clickState == MatchActionType.GoalPenaltyStroke ||
                        clickState == MatchActionType.CardGreen ||
                        clickState == MatchActionType.CardRed ||
                        clickState == MatchActionType.CardYellow )
                && ( onActionClick != null )) {
                itemView.setOnClickListener {
                    // Reading the private val again inside the lambda is allowed because the null
                    // check above smart-casts it.
                    onActionClick.invoke(action.action)
                }
            } else {
                // View.setOnClickListener marks a view clickable even when given null, so
                // clickable is reset on the next line; otherwise a recycled goal row would keep
                // its click feedback.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
            // Match-level actions and actions at second zero show a clock time instead of a
            // minute.
            if ((action.action.action != MatchActionKind.Match) && (action.action.secondsSinceStart != 0)) {
                // The minute counts from 1, for example 125 seconds gives 125 / 60 = 2, plus 1,
                // shown as 3'.
                time.text = String.format(Locale.getDefault(), "%d'", (action.action.secondsSinceStart / 60) + 1)
            } else {
                // The stored instant is converted to the device time zone before formatting.
                time.text = formatter.format(action.action.actionAt.atZoneSameInstant(ZoneId.systemDefault()))
            }

            // The when has no else branch, so adding a MatchActionType value will not compile
            // until it gets a label here.
            val actionText = when (action.action.actionType) {
                MatchActionType.GoalPenaltyCorner -> itemView.context.getString(R.string.action_goal_sc)
                MatchActionType.Goal -> itemView.context.getString(R.string.action_goal)
                MatchActionType.GoalChallenge -> itemView.context.getString(R.string.action_goal_challenge)
                MatchActionType.GoalPenaltyStroke -> itemView.context.getString(R.string.action_goal_sb)
                MatchActionType.Shootout -> itemView.context.getString(R.string.action_shootout)
                MatchActionType.ShootoutMiss -> itemView.context.getString(R.string.action_shootout_mis)
                MatchActionType.CardYellow -> itemView.context.getString(R.string.action_card_yellow)
                MatchActionType.CardGreen -> itemView.context.getString(R.string.action_card_green)
                MatchActionType.CardRed -> itemView.context.getString(R.string.action_card_red)
                MatchActionType.Canceled -> itemView.context.getString(R.string.action_cancelled)
                MatchActionType.Start -> itemView.context.getString(R.string.action_start)
                MatchActionType.End -> itemView.context.getString(R.string.action_end)
                // Pause, Resume and Submit have no label and leave an empty action text.
                MatchActionType.Pause -> ""
                MatchActionType.Resume -> ""
                MatchActionType.StartPeriod -> itemView.context.getString(R.string.action_start_period)
                MatchActionType.EndPeriod -> itemView.context.getString(R.string.action_end_period)
                MatchActionType.StartShootout -> itemView.context.getString(R.string.action_start_shootout)
                MatchActionType.EndShootout -> itemView.context.getString(R.string.action_end_shootout)
                MatchActionType.Submit -> ""
            }

            // Reason values other than the three listed give an empty string.
            val subActionTextString = when (action.action.reason) {
                "physical" -> itemView.context.getString(R.string.physical)
                "verbal" -> itemView.context.getString(R.string.verbal)
                "other" -> itemView.context.getString(R.string.other)
                else -> ""
            }

            // With a reason and a name, the result is the reason, a line break, then the name;
            // with only a name, the name alone; with no name, an empty string.
            val playerString = if (!action.action.personName.isNullOrEmpty()) if (subActionTextString.isNotEmpty()) "$subActionTextString\r\n${action.action.personName}" else action.action.personName.orEmpty() else ""
            // With no name, the reason text alone is used, for example a verbal card with no
            // person shows just the verbal label.
            val subActionText = playerString.ifEmpty { subActionTextString }

            // All four goal types share one icon; other types get null, which clears an icon left
            // over from a recycled row.
            val icon = when (action.action.actionType) {
                MatchActionType.Goal, MatchActionType.GoalPenaltyStroke, MatchActionType.GoalPenaltyCorner, MatchActionType.GoalChallenge -> AppCompatResources.getDrawable(itemView.context, R.drawable.ic_goal)
                MatchActionType.Shootout -> AppCompatResources.getDrawable(itemView.context, R.drawable.shootout_goal)
                MatchActionType.ShootoutMiss -> AppCompatResources.getDrawable(itemView.context, R.drawable.shootout_miss)
                MatchActionType.CardYellow -> AppCompatResources.getDrawable(itemView.context, R.drawable.ic_yellow_card)
                MatchActionType.CardGreen -> AppCompatResources.getDrawable(itemView.context, R.drawable.ic_green_card)
                MatchActionType.CardRed -> AppCompatResources.getDrawable(itemView.context, R.drawable.ic_red_card)
                else -> null
            }

            // Show the remaining penalty time for cards that are still running
            if (action.action.actionType.isCard() && (action.action.durationInSeconds
                    ?: 0) > 0 && !action.action.penaltyTimeLeft.isNegative) {
                // Shows minutes and seconds and drops whole hours, for example 3725 seconds gives
                // 3725 % 3600 = 125, then 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05.
                val penaltyTime = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    action.action.penaltyTimeLeft.seconds % 3600 / 60,
                    action.action.penaltyTimeLeft.seconds % 60
                )

                // Only the timer strip on the action's own side is shown, and the other is hidden
                // explicitly for recycled rows.
                when (action.action.side) {
                    MatchSide.Home -> {
                        binding.llAwayPenaltyDuration.visibility = View.GONE
                        binding.llHomePenaltyDuration.visibility = View.VISIBLE
                        binding.tvHomePenaltyDuration.text = penaltyTime
                    }
                    MatchSide.Away -> {
                        binding.llAwayPenaltyDuration.visibility = View.VISIBLE
                        binding.llHomePenaltyDuration.visibility = View.GONE
                        binding.tvAwayPenaltyDuration.text = penaltyTime
                    }
                    // Actions for both sides have no column to attach a timer to, so both strips
                    // stay hidden.
                    MatchSide.Both -> {
                        binding.llAwayPenaltyDuration.visibility = View.GONE
                        binding.llHomePenaltyDuration.visibility = View.GONE
                    }
                }
            } else {
                // Non-card actions, cards without a positive duration (a null duration counts as
                // 0) and cards whose time has run out show no timer.
                binding.llAwayPenaltyDuration.visibility = View.GONE
                binding.llHomePenaltyDuration.visibility = View.GONE
            }

            // Only one column is visible per row, so the other column's old text and icon stay
            // hidden rather than cleared.
            when (action.action.side) {
                MatchSide.Home -> {
                    groupHome.visibility = View.VISIBLE
                    groupAway.visibility = View.GONE

                    homeAction.text = actionText
                    homeSubText.text = subActionText
                    // A blank sub text is hidden so the action label is not followed by an empty
                    // line.
                    homeSubText.visibility = if (subActionText.isBlank()) View.GONE else View.VISIBLE
                    homeIcon.setImageDrawable(icon)
                }
                MatchSide.Away -> {
                    groupHome.visibility = View.GONE
                    groupAway.visibility = View.VISIBLE

                    awayAction.text = actionText
                    awaySubText.text = subActionText
                    awaySubText.visibility = if (subActionText.isBlank()) View.GONE else View.VISIBLE
                    awayIcon.setImageDrawable(icon)
                }
                else -> {
                    groupHome.visibility = View.GONE
                    groupAway.visibility = View.GONE
                }
            }
        }
    }
}
