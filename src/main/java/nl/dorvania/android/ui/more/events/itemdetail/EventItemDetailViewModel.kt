/*
 * Loads one event item and fills its match sections with matches from competition detail streams.
 * The init block copies each event and item pair from the repository into the UI state. Whenever
 * the event info or the match sections change, getMatches builds one combined stream over the
 * needed competitions. That stream keeps matches inside the event's date range, puts upcoming ones
 * before played ones, and writes them into the state's item through addMatchesToHockeyEvent and
 * addMatches. matchesJob holds the single active pipeline, so each rebuild cancels the one before
 * it.
 */
package nl.dorvania.android.ui.more.events.itemdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract
import nl.dorvania.android.core.data.repository.event.EventRepositoryContract
import nl.dorvania.android.core.di.DefaultDispatcher
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.CompetitionLink
import nl.dorvania.android.core.model.EventContent
import nl.dorvania.android.core.model.EventInfo
import nl.dorvania.android.core.model.HockeyEventItem
import nl.dorvania.android.core.model.MatchesEventContent
import nl.dorvania.android.core.model.PartialMatch

import org.threeten.bp.LocalDate

class EventItemDetailViewModel @AssistedInject constructor(
    @Assisted("eventId") eventId: Long,
    @Assisted("itemId") itemId: Long,
    eventRepository: EventRepositoryContract,
    private val competitionRepository: CompetitionRepositoryContract,
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("eventId") eventId: Long,
            @Assisted("itemId") itemId: Long
        ): EventItemDetailViewModel
    }

    private val _uiState = MutableStateFlow(EventItemDetailViewState())
    val uiState: StateFlow<EventItemDetailViewState> = _uiState.asStateFlow()

    /**
     * Holds the running matches pipeline; getMatches cancels and replaces it on each call.
     */
    private var matchesJob: Job? = null

    init {
        viewModelScope.launch {
            eventRepository.getEventItem(eventId, itemId)
                .onEach { (event, eventItem) ->
                    _uiState.update {
                        it.copy(
                            event = event,
                            item = eventItem
                        )
                    }
                }
                .map { (event, eventItem) ->
                    val info = event.eventInfo
                    // Only match sections need competition data, so only they, with the info,
                    // decide when the streams are rebuilt.
                    val items = eventItem.eventContent.filterIsInstance<MatchesEventContent>()
                    info to items
                }
                .distinctUntilChanged()
                .collect { (info, items) ->
                    info?.let {
                        // With no event info there is no date range, so nothing is rebuilt and any
                        // earlier pipeline keeps running.
                        getMatches(info, items)
                    }
                }
        }
    }

    private fun getMatches(
        info: EventInfo,
        items: List<MatchesEventContent>
    ) {
        // Grouping by matchesFor ties each competition id to its type, and toSet fetches an id
        // once per type; sections of one type listing {1,2} and {2,3} give three streams.
        val byCompType = items
            .groupBy { it.matchesFor }
        val streams = byCompType.flatMap { (competitionType, events) ->
            events
                .flatMap { it.competitionIds }
                .toSet()
                .map { competitionId ->
                    competitionRepository.getCompetitionDetailStream(
                        competitionId = competitionId,
                        competitionType = competitionType
                    )
                }
        }
        // Cancelling first leaves only one pipeline writing the item.
        matchesJob?.cancel()
        matchesJob = combineTransform<CombinedPouleData, List<PartialMatch>>(streams) { pouledata ->
                val matches = pouledata.flatMap { it.matchesResult + it.matchesProgram }
                val filtered = matches
                    .filter { it.date != null }
                    .filter {
                        // Both ends of the range are inclusive; the date is non-null here because
                        // of the filter above.
                        info.dateFrom <= it.date!! && info.dateTo >= it.date!!
                    }
                    .sortedBy { it.date }
                // The split is stable, so date order holds within each half; isBefore is strict,
                // so today's matches count as upcoming. Sorted [Mon past, Wed today, Fri] becomes
                // [Wed, Fri, Mon].
                val (past, future) = filtered.partition {
                    it.date?.toLocalDate()?.isBefore(LocalDate.now())
                        ?: false
                }
                // Upcoming matches first, followed by the ones already played
                val sorted = (future + past)
                emit(sorted)
            }
            .flatMapLatest { matches ->
                _uiState.map { it to matches }
            }
            .distinctUntilChanged()
            .onEach { (uiState, matches) ->
                val item = uiState.item?.addMatchesToHockeyEvent(matches)

                // The match list is paired with every UI state, so a new item from the repository
                // gets its matches applied again; an identical state is not re-emitted by
                // MutableStateFlow, which ends the loop.
                _uiState.update {
                    it.copy(
                        item = item
                    )
                }
            }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Replaces only match sections and keeps the order of the other content.
     */
    private fun HockeyEventItem.addMatchesToHockeyEvent(
        matches: List<PartialMatch>
    ): HockeyEventItem = this.copy(
        eventContent = this.eventContent.map { content: EventContent ->
            when (content) {
                is MatchesEventContent -> content.addMatches(matches)
                else -> content
            }
        }
    )

    private fun MatchesEventContent.addMatches(
        matches: List<PartialMatch>
    ): EventContent {
        // Keeps matches of this section's ids and type, and, when a location filter is set, those
        // whose facility name contains it, ignoring case; they are then grouped by calendar day.
        val competitionMatches = matches
            .filter { it.competitionId in this.competitionIds && it.competitionType == this.matchesFor }
            .filter {
                this.locationFilter.isNullOrBlank()
                    || it.location.facility.name?.contains(this.locationFilter!!, ignoreCase = true) == true
            }
            .groupBy { it.date!!.toLocalDate() }

        val competitionLinks = if (showNavigation) {
            this.competitionIds.map {
                val type = this.matchesFor
                // The name comes from the first match of that competition, so a competition with
                // no match in range gets an empty name.
                val competitionName = matches
                    .firstOrNull {cm -> cm.competitionId == it && cm.competitionType == this.matchesFor }
                    ?.competitionName ?: ""
                CompetitionLink(
                    competitionId = it,
                    competitionName = competitionName,
                    competitionType = type
                )
            }
        } else {
            emptyList()
        }

        return this.copy(
            matches = competitionMatches,
            links = competitionLinks
        )
    }

}
