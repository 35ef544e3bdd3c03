/*
 * Builds the match detail screen as an ordered list of typed rows for a RecyclerView and hands it
 * to a delegate-based adapter. Each row class in the sealed DataItem reports a view-type constant
 * from the companion object, and the init block registers one delegate per constant so each row is
 * drawn by its matching delegate. transformDataAndSubmitList reads a MatchUi, works out which
 * sections apply from the match status, permissions, dates and actions, and builds the rows on a
 * coroutine before switching to the main thread to submit them. Swipes on action rows and
 * clearDisposables reach back into the callbacks and the countdown delegate.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.content.Context
import android.net.Uri

import androidx.recyclerview.widget.ItemTouchHelper

import com.google.android.gms.maps.model.LatLng

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.dorvania.android.R
import nl.dorvania.android.core.model.Announcement
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.MatchOfficial
import nl.dorvania.android.core.model.MatchUi
import nl.dorvania.android.core.model.data.MatchActionType
import nl.dorvania.android.core.model.data.MatchRole
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.model.data.isFinished
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateBaseAdapter

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Only onItemRemoved and onItemEdit are kept as properties because itemSwiped calls them later;
 * the other callbacks are only handed to delegates during init, and any of them may be null.
 */
class MatchDetailAdapter (
    defaultDispatcher: CoroutineDispatcher,
    onMapClick: ((String, LatLng) -> Unit)?,
    onDwfClick: ((String) -> Unit)?,
    onTicketClick: ((Uri) -> Unit)?,
    onComposeAction: ((MatchAction) -> Unit)?,
    onOpenPouleClick: ((Long, Long) -> Unit)?,
    onWeatherClick: ((String) -> Unit)?,
    private val onItemRemoved: ((MatchAction) -> Unit)?,
    private val onItemEdit: ((MatchAction) -> Unit)?
) : DelegateBaseAdapter() {

    /**
     * List building in transformDataAndSubmitList runs on this scope, so it runs on whatever
     * defaultDispatcher the caller supplies rather than the main thread.
     */
    private val adapterScope = CoroutineScope(defaultDispatcher)

    /**
     * Both action view types use MatchActionComposeDelegateAdapter, but only ACTION_HOME gets
     * onComposeAction, so rows for actions with side Both have no compose callback; the weather
     * and ticket delegates get non-null lambdas that forward to callbacks that may be null.
     */
    init {
        delegateAdapters.put(HEADER, MatchHeaderDelegateAdapter())
        delegateAdapters.put(MATCH_INFO, MatchInfoDelegateAdapter())
        delegateAdapters.put(OFFICIALS, OfficialsDelegateAdapter())
        delegateAdapters.put(OPEN_POULE, OpenPouleDelegateAdapter(onOpenPouleClick))
        delegateAdapters.put(ACTION_HOME, MatchActionComposeDelegateAdapter(onComposeAction))
        delegateAdapters.put(ACTION_MIDDLE, MatchActionComposeDelegateAdapter(null))
        delegateAdapters.put(SHOOT_OUT, MatchShootOutDelegateAdapter())
        delegateAdapters.put(MAP, MatchMapDelegateAdapter(onMapClick))
        delegateAdapters.put(COUNTDOWN, MatchCountdownDelegateAdapter())
        delegateAdapters.put(DWF, MatchDwfDelegateAdapter(onDwfClick))
        delegateAdapters.put(ANNOUNCEMENT, MatchAnnouncementDelegateAdapter())
        delegateAdapters.put(WEATHER, MatchWeatherDelegateAdapter {
            onWeatherClick?.invoke(it)
        })
        delegateAdapters.put(TICKETS, MatchTicketsAdapter {
            onTicketClick?.invoke(it)
        })
    }

    /**
     * Sections are added in a fixed order: announcement, DWF, countdown, actions header, shootouts
     * and actions (their order depends on whether the match is finished), weather, match info,
     * officials, map and poule button; a new call builds a fresh list, which replaces the previous
     * one on submit.
     */
    fun transformDataAndSubmitList(data: MatchUi, context: Context, showFtkItems: Boolean) {
        adapterScope.launch {
            val itemList = mutableListOf<AdapterItem>()
            // The match date is converted to the device time zone; a null date stays null and
            // turns off the countdown below.
            val localDate = data.match.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()
            val now = LocalDateTime.now()
            // True only when the local start time is still in the future; with a null date the
            // comparison yields null, which is not equal to true, so the result is false.
            val today = localDate?.isAfter(now) == true

            // The announcement is shown as floating only when the match grants live access and the
            // caller asks for FTK items.
            data.match.announcement?.let { announcement ->
                val showFloating = data.match.permissions.liveAccess && showFtkItems
                itemList.add(DataItem.AnnouncementItem(announcement, showFloating))
            }

            // Records whether the DWF block was already added here so the later DWF block cannot
            // add a second copy.
            var addedDwf = false

            // The DWF section needs view permission, a match that is not Live, a non-null DWF URL
            // and showFtkItems.
            if (data.match.permissions.dwfViewMatch &&
                data.match.status != MatchStatus.Live &&
                data.match.dwfUrl != null && showFtkItems) {

                itemList.add(DataItem.Header(context.getString(R.string.title_dwf)))
                itemList.add(
                    DataItem.Dwf(
                        dwfUrl = data.match.dwfUrl!!,
                        role = data.match.role,
                        status = data.match.status,
                        match = data.match
                    )
                )
                addedDwf = true
            }

            // A countdown applies only to a scheduled match with a known date that lies in the
            // future.
            val matchHasNotStartedYet = localDate != null && data.match.status == MatchStatus.Scheduled && today
            // Once the user has recorded a Start action the countdown is dropped even if the
            // scheduled time has not been reached.
            val userHasNotStartedTheMatchYet = data.actions.none { item -> item.actionType == MatchActionType.Start }
            val matchDate = data.match.date

            // The null check on matchDate lets it be smart-cast for the CountDown constructor.
            if (matchHasNotStartedYet && userHasNotStartedTheMatchYet && matchDate != null) {
                itemList.add(DataItem.CountDown(matchDate))
            }

            // Period counter advanced by the mapping below as it walks the actions in their
            // incoming order.
            var currentPeriod = 1
            val mutableActions = mutableListOf<MatchAction>()

            // Pause, Resume, Submit and the three shootout action types are left out of the action
            // rows; shootouts are shown through the Shootout row instead.
            for (action in data.actions) {
                if (
                    action.actionType != MatchActionType.Pause &&
                    action.actionType != MatchActionType.Resume &&
                    action.actionType != MatchActionType.Submit &&
                    action.actionType != MatchActionType.Shootout &&
                    action.actionType != MatchActionType.StartShootout &&
                    action.actionType != MatchActionType.EndShootout
                ) {
                    mutableActions.add(action)
                }
            }

            // Wrap every action with the period it belongs to and the state of the list
            val listOfActions: List<DataItem.Action> = mutableActions.map {
                // Each row takes the period value before the EndPeriod increment, so the EndPeriod
                // action belongs to the period it closes; for Start, Goal, EndPeriod, Goal the
                // periods are 1, 1, 1, 2, based on input order, not on the sorted order below.
                val item = DataItem.Action(
                    numPeriods = data.match.details.periods,
                    currentPeriod = currentPeriod,
                    action = it,
                    listReversed = data.match.status.isFinished().not(),
                    hasShootOuts = data.actions.any { item -> item.actionType == MatchActionType.StartShootout }
                )
                if (item.action.actionType == MatchActionType.EndPeriod) {
                    currentPeriod++
                }
                item
            }
            // Rows are ordered by seconds since start, and rows at the same second are ordered by
            // action id so the order stays stable.
            var listOfActionsSorted: List<DataItem.Action> = listOfActions.sortedWith(
                compareBy<DataItem.Action> { it.action.secondsSinceStart }.thenBy { it.action.id }
            )

            // Taken from the unfiltered action list because shootout actions were excluded from
            // mutableActions.
            val shootOutItems = data.actions.filter { matchAction -> matchAction.actionType == MatchActionType.Shootout }

            // The actions header appears only when at least one action row survived the filter.
            if (listOfActionsSorted.isNotEmpty()) {
                itemList.add(DataItem.Header(context.getString(R.string.match_actions)))
            }

            // Add the shootouts to the list before the other items while the match is not finished yet.
            if (!data.match.status.isFinished()) {
                // While the match is not finished a Shootout row is added above the actions even
                // when there are no shootout actions, with reversed set to true.
                itemList.add(
                    DataItem.Shootout(
                        shootOutItems.toPersistentList(),
                        reversed = data.match.status.isFinished().not(),
                        data.match
                    )
                )
            }

            if (data.match.status.isFinished().not()) {
                // asReversed gives a reversed view, so a running match lists its newest action
                // first.
                listOfActionsSorted = listOfActionsSorted.asReversed()
            }

            if (listOfActionsSorted.isNotEmpty()) {
                itemList.addAll(listOfActionsSorted)
            }

            // For a finished match the Shootout row goes below the chronological actions, with
            // reversed set to false.
            if (data.match.status.isFinished()) {
                itemList.add(
                    DataItem.Shootout(
                        shootOutItems.toPersistentList(),
                        reversed = data.match.status.isFinished().not(),
                        data.match
                    )
                )
            }

            // Weather is shown only when the match has both weather data and a date.
            data.match.weather?.let { weather ->
                if (matchDate != null) {
                    itemList.add(DataItem.Header(context.getString(R.string.match_weather)))
                    itemList.add(
                        DataItem.Weather(
                            weather,
                            matchDate
                        )
                    )
                }
            }

            // Same conditions as the first DWF block plus the addedDwf guard, so at most one DWF
            // section is ever added.
            if (data.match.permissions.dwfViewMatch &&
                data.match.status != MatchStatus.Live &&
                data.match.dwfUrl != null &&
                showFtkItems &&
                !addedDwf) {

                itemList.add(DataItem.Header(context.getString(R.string.title_dwf)))
                itemList.add(
                    DataItem.Dwf(
                        dwfUrl = data.match.dwfUrl!!,
                        role = data.match.role,
                        status = data.match.status,
                        match = data.match
                    )
                )
            }

            // Get the facility for the following 2 blocks
            val facility = data.match.location.facility

            // The match info section is always added; every missing text field becomes an empty
            // string.
            itemList.add(DataItem.Header(context.getString(R.string.match_info)))
            itemList.add(
                DataItem.MatchInfo(
                    matchNumber = data.match.id.toString(),
                    field = data.match.location.field.name ?: "",
                    fieldType = data.match.location.field.type ?: "",
                    facility = facility.name ?: "",
                    address = facility.address ?: "",
                    remarks = data.match.remarks.info ?: "",
                    remarksOfficial = data.match.remarks.official ?: "",
                    facilityOfficial = data.match.remarks.facilityOfficial ?: "",
                )
            )

            // The officials row has no header of its own and is added only when the list is
            // non-empty.
            if (data.match.officials.isNotEmpty()) {
                itemList.add(DataItem.Officials(data.match.officials))
            }

            // The map needs both coordinates; the non-null assertions rely on this check.
            if (facility.latitude != null && facility.longitude != null) {
                itemList.add(DataItem.Header(context.getString(R.string.match_location)))
                itemList.add(
                    DataItem.Map(
                        facility.address ?: "",
                        facility.name ?: "",
                        LatLng(facility.latitude!!, facility.longitude!!),
                        data.match.location.announcement
                    )
                )
            }

            // A poule or competition id of zero or less means no button; the team id falls back to
            // the home team when no own team id is set.
            if (data.match.pouleOrCompetitionId > 0) {
                val pouleId = data.match.pouleOrCompetitionId
                val teamId = data.match.ownTeamId ?: data.match.homeTeam.id
                itemList.add(DataItem.OpenPouleButton(pouleId, teamId))
            }

            // Building happens on the adapter scope, but the finished list is submitted on the
            // main thread.
            withContext(Dispatchers.Main) {
                submitList(itemList)
            }
        }
    }

    /**
     * The safe cast yields null if the COUNTDOWN slot holds another type, and then nothing
     * happens.
     */
    fun clearDisposables() {
        val adapter = delegateAdapters.get(COUNTDOWN) as? MatchCountdownDelegateAdapter
        adapter?.clearTimer()
    }

    /**
     * A left swipe reports the action for removal and any other direction reports it for editing;
     * swipes on rows that are not actions trigger no callback.
     */
    fun itemSwiped(position: Int, direction: Int) {
        if (direction == ItemTouchHelper.LEFT) {
            when (val item = currentList[position]) {
                is DataItem.Action -> onItemRemoved?.invoke(item.action)
            }
            // The current list is submitted again unchanged; this adapter never removes the swiped
            // row itself.
            submitList(currentList)
        }
        else {
            when (val item = currentList[position]) {
                is DataItem.Action -> onItemEdit?.invoke(item.action)
            }
            submitList(currentList)
        }
    }

    /**
     * These values are both the keys in delegateAdapters and the values returned by each row's
     * viewType, so a new row type needs a new constant and a matching registration in init.
     */
    companion object {
        const val HEADER = 1
        const val ACTION_HOME = 2
        const val ACTION_MIDDLE = 3
        const val MATCH_INFO = 4
        const val TICKETS = 5
        const val SHOOT_OUT = 6
        const val MAP = 7
        const val COUNTDOWN = 8
        const val DWF = 9
        const val WEATHER = 10
        const val ANNOUNCEMENT = 11
        const val OFFICIALS = 12
        const val OPEN_POULE = 13
    }

    /**
     * Each row supplies an identity check in isItemSame and a view type; content comparison is
     * passed on to the AdapterItem default.
     */
    sealed class DataItem : AdapterItem {

        override fun isContentSame(item: AdapterItem): Boolean = super.isContentSame(item)

        /**
         * Headers count as the same row when their titles match.
         */
        data class Header(val title: String) : DataItem() {
            private val id: Long = title.hashCode().toLong()
            override fun isItemSame(item: AdapterItem): Boolean = item is Header && title == item.title
            override val viewType: Int get() = HEADER
        }

        /**
         * A [DataItem] object that represents an action that happened
         * during the match.
         */
        data class Action(
            val numPeriods: Int,
            val currentPeriod: Int,
            val action: MatchAction,
            val listReversed: Boolean,
            val hasShootOuts: Boolean
        ) : DataItem() {
            /**
             * The action id gives an Action row a stable identity across rebuilds, even when its
             * period or ordering flags change.
             */
            val id: Long = action.id
            override fun isItemSame(item: AdapterItem): Boolean = item is Action && id == item.id
            override val viewType: Int
                get() {
                    // Actions with side Both use the middle layout; every other side uses the home
                    // layout.
                    return if (action.side == MatchSide.Both) {
                        ACTION_MIDDLE
                    } else {
                        ACTION_HOME
                    }
                }
        }

        data class Shootout(
            val shootOuts: PersistentList<MatchAction>,
            val reversed: Boolean,
            val match: Match
        ) : DataItem() {
            /**
             * The private id is declared in the body, so the data class equality used by
             * isItemSame ignores it; any change to the shootout list, reversed or the match makes
             * a different row.
             */
            private val id: Long = Instant.now().toEpochMilli()
            override fun isItemSame(item: AdapterItem): Boolean = item is Shootout && this == item
            override val viewType: Int get() = SHOOT_OUT
        }

        /**
         * Timer item that shows the time until the match starts. Once this match has started
         * (or if the user has started this match) the item is removed from the list.
         */
        data class CountDown(private val dateTime: OffsetDateTime) : DataItem() {
            /**
             * localDateTime is computed again in the device zone on every access, so it follows a
             * change of the device time zone.
             */
            private val id: Long = dateTime.toEpochSecond()
            val localDateTime: LocalDateTime get() = dateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            override fun isItemSame(item: AdapterItem): Boolean = item is CountDown && item == this
            override val viewType: Int
                get() = COUNTDOWN
        }

        data class Map(
            val address: String,
            val facility: String,
            val latLng: LatLng,
            val announcement: Announcement?
        ) : DataItem() {
            /**
             * Identity comes from data class equality of address, facility, coordinates and
             * announcement, not from this id.
             */
            private val id: Long = latLng.latitude.toLong() + latLng.longitude.toLong()
            override fun isItemSame(item: AdapterItem): Boolean = item is Map && this == item
            override val viewType: Int
                get() = MAP
        }

        data class MatchInfo(
            val matchNumber: String,
            val field: String,
            val fieldType: String,
            val facility: String,
            val address: String,
            val remarks: String,
            val remarksOfficial: String,
            val facilityOfficial: String
        ) : DataItem() {
            /**
             * MatchInfo rows are the same only when every text field is equal.
             */
            private val id: Long = matchNumber.hashCode().toLong()
            override fun isItemSame(item: AdapterItem): Boolean = item is MatchInfo && item == this
            override val viewType: Int
                get() = MATCH_INFO
        }

        data class Dwf(
            val dwfUrl: String,
            val role: MatchRole,
            val status: MatchStatus,
            val match: Match,
        ) : DataItem() {
            /**
             * Any change to URL, role, status or match makes this a different row.
             */
            private val id: Long = dwfUrl.hashCode().toLong() + status.ordinal
            override fun isItemSame(item: AdapterItem): Boolean = item is Dwf && item == this
            override val viewType: Int
                get() = DWF
        }

        data class Weather(
            val weather: nl.dorvania.android.core.model.Weather,
            private val matchDate: OffsetDateTime
        ) : DataItem() {
            /**
             * The match date is part of equality, so a new date makes a new row even when the
             * weather is unchanged.
             */
            private val id: Long = weather.hashCode().toLong()
            override fun isItemSame(item: AdapterItem): Boolean = item is Weather && item == this
            override val viewType: Int
                get() = WEATHER
        }

        data class OpenPouleButton(
            val pouleId: Long,
            val teamId: Long
        ) : DataItem() {
            /**
             * Two buttons are the same row only when both the poule id and the team id match.
             */
            private val id: Long = pouleId + teamId
            override fun isItemSame(item: AdapterItem): Boolean =
                if (item is OpenPouleButton) item.pouleId == pouleId && item.teamId == teamId else false
            override val viewType: Int get() = OPEN_POULE
        }

        data class Officials(val officials: List<MatchOfficial>) : DataItem() {
            private val id: Long = officials.hashCode().toLong()
            /**
             * Identity rests on the list hash codes, so two official lists with equal hashes count
             * as the same row.
             */
            override fun isItemSame(item: AdapterItem): Boolean = item is Officials && item.officials.hashCode() == officials.hashCode()
            override val viewType: Int get() = OFFICIALS
        }

        data class AnnouncementItem(val announcement: Announcement, val floating: Boolean) : DataItem() {
            /**
             * Announcement rows are matched by announcement id, so a change to the floating flag
             * keeps the same row identity.
             */
            val id: Long = announcement.id.toLong()
            override fun isItemSame(item: AdapterItem): Boolean = item is AnnouncementItem && id == item.id
            override val viewType: Int get() = ANNOUNCEMENT
        }
    }

}
