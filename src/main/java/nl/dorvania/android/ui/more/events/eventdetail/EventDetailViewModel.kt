/*
 * Runs an event detail screen: it streams one event from a store, publishes the loading flag and
 * the event in `_uiState`, and merges competition matches into the event's matches sections. The
 * event stream feeds two jobs. When data comes from the fetcher, `pollingJob` asks the competition
 * repository to update each referenced competition every 30 seconds. When the event's info or
 * matches contents change, `matchesJob` subscribes to those competitions' detail streams. It then
 * writes the filtered, ordered matches back into the event held in `_uiState`. `refresh` forces a
 * new fetch, and its result arrives through the same stream.
 */
package nl.dorvania.android.ui.more.events.eventdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract
import nl.dorvania.android.core.data.repository.event.EventStore
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.model.CompetitionLink
import nl.dorvania.android.core.model.EventContent
import nl.dorvania.android.core.model.EventInfo
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.HockeyEventItem
import nl.dorvania.android.core.model.MatchesEventContent
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import org.threeten.bp.LocalDate
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class EventDetailViewModel @AssistedInject constructor(
    @Assisted private val eventId: Long,
    private val eventStore: EventStore,
    private val competitionRepository: CompetitionRepositoryContract,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _uiState = MutableStateFlow(EventDetailViewState())
    val uiState = _uiState.asStateFlow()

    /**
     * Replaced each time fetcher data arrives, so only one polling loop runs at a time.
     */
    private var pollingJob: Job? = null

    /**
     * Replaced whenever `getMatches` rebuilds the competition subscriptions.
     */
    private var matchesJob: Job? = null

    init {
        viewModelScope.launch {
            // Later in this chain, each response is mapped to its info and matches contents, and
            // unchanged pairs are skipped. Loading and Error responses map to a null pair and are
            // ignored. Because of that, a Data response after Loading counts as a change and
            // rebuilds the subscriptions even if its content is the same.
            eventStore.stream(StoreReadRequest.cached(eventId, refresh = false))
                .onEach { response ->
                    val event = response.dataOrNull()
                    // Collects matches contents from the event itself and, recursively, from all
                    // of its children, so polling covers nested events too.
                    val allMatches = event?.let { event.eventContent.filterIsInstance<MatchesEventContent>() + event.children.flatMap { getMatchesForEvent(it) } } ?: emptyList()
                    if (response is StoreReadResponse.Data) {
                        // Only fresh network data restarts polling, so cached emissions do not
                        // reset the 30-second loop.
                        if (response.origin == StoreReadResponseOrigin.Fetcher()) {
                            updateMatches(allMatches)
                        }
                    }
                }
                .onEach { response ->
                    when (response) {
                        is StoreReadResponse.Data -> _uiState.update {
                            it.copy(
                                isLoading = false,
                                event = response.value,
                            )
                        }

                        is StoreReadResponse.Error -> _uiState.update {
                            it.copy(
                                isLoading = false,
                            )
                        }

                        is StoreReadResponse.Loading -> _uiState.update {
                            it.copy(
                                isLoading = true,
                            )
                        }

                        is StoreReadResponse.NoNewData -> Unit
                    }
                }
                .map { it.dataOrNull()?.eventInfo to it.dataOrNull()?.eventContent?.filterIsInstance<MatchesEventContent>() }
                .distinctUntilChanged()
                .collect { (info, content) ->
                    if (info != null && content != null) getMatches(info, content)
                }
        }
    }

    /**
     * Opens one detail stream per distinct competition id within each competition type. For
     * example, two National contents with ids [1,2] and [2,3] give streams for 1, 2 and 3.
     */
    private fun getMatches(info: EventInfo, content: List<MatchesEventContent>) {
        val flows = content.groupBy { it.matchesFor }
            .flatMap { entry ->
                entry.value.flatMap { it.competitionIds }.toSet()
                    .map {
                        competitionRepository.getCompetitionDetailStream(
                            competitionId = it,
                            competitionType = entry.key,
                        )
                    }
            }
        // The previous subscription is cancelled first, so an older set of competitions cannot
        // overwrite matches from the newer one.
        matchesJob?.cancel()
        matchesJob = combine(flows) { data ->
            data.flatMap { it.matchesResult + it.matchesProgram }
                .filter { match -> match.date != null }
                .filter { match ->
                    val date = match.date!!.toLocalDate()
                    // Both bounds are inclusive: an event from the 3rd to the 5th keeps matches
                    // dated the 3rd, 4th and 5th.
                    info.dateFrom.toLocalDate() <= date && info.dateTo.toLocalDate() >= date
                }
                .let {
                    // Upcoming matches first, past matches after them
                    val (pastMatches, upcomingMatches) = it.partition { match ->
                        match.date!!.toLocalDate().isBefore(LocalDate.now())
                    }
                    // A match dated today is not before today, so it stays in the upcoming group.
                    upcomingMatches + pastMatches
                }
        }
            .transformLatest {
                // Pairs the latest match list with every later UI state. If the event stream
                // replaces the event, the matches are merged into the new event again. Writing the
                // merged event back emits a new state, and this settles once merging gives a state
                // equal to the current one, since `update` with an equal value does not emit.
                emitAll(_uiState.map { state -> state to it })
            }
            .distinctUntilChanged()
            .onEach { (uiState, matches) ->
                val event = uiState.event?.let { addMatchesToHockeyEvent(it, matches) }
                _uiState.update { it.copy(event = event) }
            }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Depth-first: an item's own matches contents come before those of its children.
     */
    private fun getMatchesForEvent(event: HockeyEventItem): List<MatchesEventContent> = event.eventContent.filterIsInstance<MatchesEventContent>() + event.children.flatMap { getMatchesForEvent(it) }

    // Refreshes the competitions every 30 seconds; the first failure stops the polling
    private fun updateMatches(contents: List<MatchesEventContent>) {
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            try {
                while (isActive) {
                    // Competition ids are deduplicated per type, so a competition listed in
                    // several contents is updated once per round.
                    contents.groupBy { it.matchesFor }
                        .forEach { (type, contents) ->
                            contents.flatMap { it.competitionIds }.toSet()
                                .forEach { competitionId ->
                                    when (type) {
                                        CompetitionType.National -> competitionRepository.updateNationalCompetition(competitionId)
                                        CompetitionType.International -> competitionRepository.updateInternationalCompetition(competitionId)
                                    }
                                }
                        }
                    // The wait comes after each round, so the first round of updates runs as soon
                    // as polling starts.
                    delay(TimeUnit.SECONDS.toMillis(30))
                }
            } catch (t: Throwable) {
                Timber.e(t, "Failed updating matches")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        pollingJob?.cancel()
    }

    /**
     * The loading flag is set before the fetch, so the screen shows loading even while cached data
     * is displayed.
     */
    fun refresh() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // A failed fetch resets isLoading here. Otherwise isLoading goes back to false when the
            // stream emits Data or Error.
            suspendRunCatching {
                // The fetched event is not read here; it reaches the UI state through the stream
                // collected in `init`.
                eventStore.fresh(eventId)
            }.onFailure {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Only the event's own top-level contents receive matches; the children's contents are left
     * unchanged.
     */
    private fun addMatchesToHockeyEvent(event: HockeyEvent, allMatches: List<PartialMatch>): HockeyEvent {
        val updatedContent = event.eventContent.map { eventContent ->
            if (eventContent is MatchesEventContent) {
                addMatches(eventContent, allMatches)
            } else {
                eventContent
            }
        }

        return event.copy(
            eventContent = updatedContent,
        )
    }

    /**
     * Keeps matches whose competition id and type both match this content. When a location filter
     * is set, it also requires the facility name to contain it, ignoring case. For example,
     * "north" matches "North Field", and a null facility name is dropped. The result is grouped by
     * match date, keeping the upcoming-then-past order within each date.
     */
    private fun addMatches(matchContent: MatchesEventContent, allMatches: List<PartialMatch>): EventContent {
        val matches = allMatches
            .filter {
                matchContent.competitionIds.contains(it.competitionId) &&
                    it.competitionType == matchContent.matchesFor
            }
            .filter { match ->
                matchContent.locationFilter.isNullOrBlank() || match.location.facility.name?.contains(matchContent.locationFilter!!, ignoreCase = true) == true
            }
            .groupBy { match -> match.date!!.toLocalDate() }

        // Builds one link per configured competition id, in configured order. The name comes from
        // the first match of that competition, or is empty while no match has arrived yet.
        val competitionLinks = if (!matchContent.showNavigation) {
            emptyList()
        } else {
            matchContent.competitionIds.map {
                CompetitionLink(
                    competitionId = it,
                    competitionName = allMatches.firstOrNull { match -> match.competitionId == it && match.competitionType == matchContent.matchesFor }?.competitionName ?: "",
                    competitionType = matchContent.matchesFor,
                )
            }
        }

        return matchContent.copy(
            matches = matches,
            links = competitionLinks,
        )
    }

    /**
     * Lets the caller supply `eventId` at creation while the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(eventId: Long): EventDetailViewModel
    }
}
