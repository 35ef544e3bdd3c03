/*
 * Drives a screen that shows either one poule or a national or international competition, choosing
 * the mode once from a state built from the hosting fragment's arguments. In each mode, Mavericks
 * onEach watches the id properties and does two things: it launches a refresh through a
 * repository, which moves uiState from Loading to Idle or Error, and it restarts one database
 * observer that writes combinedPouleData and event. observePouleJob is the handle shared by all
 * three modes, so only one observer collects at a time. UI actions go through submitAction into a
 * shared flow; a collector started in init reduces them through updateState, and score options
 * from preferences are collected the same way.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract
import nl.dorvania.android.core.data.repository.event.EventRepositoryContract
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.data.repository.poule.PouleRepositoryContract
import nl.dorvania.android.core.data.repository.video.SportsIntelligenceVideoRepositoryContract
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.PouleCompetitionViewType
import nl.dorvania.android.core.result.asResult
import nl.dorvania.android.ui.pouleCompetition.competition.CompetitionComposeFragment
import nl.dorvania.android.ui.pouleCompetition.competition.CompetitionComposeFragmentArgs
import timber.log.Timber

class PouleViewModel(
  initialState: PouleViewState,
  private val ioDispatcher: CoroutineDispatcher,
  private val defaultDispatcher: CoroutineDispatcher,
  private val favoriteRepository: FavoriteRepositoryContract,
  private val pouleRepository: PouleRepositoryContract,
  private val competitionRepository: CompetitionRepositoryContract,
  internal val sportsIntelligenceVideoRepository: SportsIntelligenceVideoRepositoryContract,
  private val hockeyPreferences: HockeyPreferences,
  internal val eventRepository: EventRepositoryContract
) : MavericksViewModel<PouleViewState>(initialState) {
  
  /**
   * Set by the first national-competition onEach run, so updateNationalCompetition is launched at
   * most once per view model, even when pouleId changes later.
   */
  private var didUpdateCompetition = false
  /**
   * Handle of the running database observer; each setup cancels it before launching a new
   * observer, so an old id's stream cannot keep overwriting combinedPouleData.
   */
  private var observePouleJob: Job? = null
  
  /**
   * A shared flow with no replay. emit suspends until the collector started in init takes the
   * action, so actions are handled in the order they were submitted.
   */
  private val pendingActions = MutableSharedFlow<UiAction>()
  
  init {
    // The view type is read once, from the state made by initialState, so only one of the three
    // setups is ever registered for this view model.
    withState {
      //does it start in a Competition or a Poule?
      when (it.viewType) {
        PouleCompetitionViewType.Poule -> setupForPoule()
        PouleCompetitionViewType.NationalCompetition -> setupForNationalCompetition()
        PouleCompetitionViewType.InternationalCompetition -> setupForInternationalCompetition()
      }
    }
    
    viewModelScope.launch {
      // The collector runs in viewModelScope for the whole life of the view model and reduces
      // state through updateState on every preferences emission.
      hockeyPreferences.scoreOptions.collect(ScoreViewOptionsCollector(this@PouleViewModel))
    }
    
    viewModelScope.launch {
      pendingActions.collect(UiActionCollector(this@PouleViewModel))
    }
  }
  
  /**
   * Lets the helpers beside this view model (UiActionCollector, ScoreViewOptionsCollector) reduce
   * the state, since setState itself is protected.
   */
  internal fun updateState(reducer: (PouleViewState) -> PouleViewState) {
    // Mavericks applies the reducer to the current state, so a reducer must return a changed copy
    // and not mutate its input.
    setState { reducer(this) }
  }
  
  //----------------------------------------------------------------------------------------------
  //SETUP FOR POULE------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------------
  private fun setupForPoule() {
    // onEach runs once with the current pair and again whenever pouleId or teamId changes. Each
    // run refreshes the videos, refreshes the poule and replaces the observer; the two refresh
    // launches are not tracked, only observePouleJob is.
    onEach(PouleViewState::pouleId, PouleViewState::teamId) { pouleId, teamId ->
      pouleId?.let {
        viewModelScope.launch(ioDispatcher) {
          // Runs on ioDispatcher beside the poule refresh and is not awaited. observePoule picks
          // up the new videos through the video stream it combines.
          sportsIntelligenceVideoRepository.updateVideos(pouleId)
        }
        
        //we update the poule using lifecycle aware coroutine
        //this ensures that the coroutine gets cancelled when the view models goes out of scope (destroyed)
        viewModelScope.launch {
          updatePoule(pouleId, teamId)
        }
        
        //next, observe the poule(s) in the DB
        //cancel any previous observe job first
        observePouleJob?.cancel()
        // The new observer is started only after the old one is cancelled, so the next emission
        // into combinedPouleData comes from the new ids.
        observePouleJob = viewModelScope.launch {
          observePoule(pouleId, teamId)
        }
      } ?: run {
        Firebase.crashlytics.setCustomKey("favorites", true)
        // A missing pouleId only logs; no refresh or observer starts and uiState keeps its current
        // value.
        Timber.e(IllegalStateException("NULL poule id"), "Failed setup for poule team id: $teamId")
        Firebase.crashlytics.setCustomKey("favorites", 0)
      }
    }
  }
  
  internal suspend fun updatePoule(pouleId: Long, teamId: Long) {
    // Loading is set before the network call, so the UI shows progress until the success or
    // failure branch replaces it.
    setState {
      copy(uiState = UiState.Loading)
    }
    pouleRepository.updatePoule(pouleId = pouleId, teamId = teamId).onSuccess {
      setState {
        copy(uiState = UiState.Idle)
      }
    }.onFailure {
      Firebase.crashlytics.setCustomKey("favorites", true)
      Timber.e(it, "Failed updating poule with pouleId $pouleId and teamId: $teamId")
      Firebase.crashlytics.setCustomKey("favorites", 0)
      setState {
        // A failed refresh shows generic_api_error; any database data already in combinedPouleData
        // is left in place.
        copy(uiState = UiState.Error(
          UiText.StringResource(R.string.generic_api_error)
        ))
      }
    }
  }
  
  /**
   * combine emits only after both streams have emitted once, then on every emission from either.
   * The mapping runs on defaultDispatcher because of flowOn, and distinctUntilChanged drops mapped
   * results equal to the previous one, so setState is not called for identical data.
   */
  internal suspend fun observePoule(pouleId: Long, teamId: Long) {
    //combine poule data with the videos
    combine(
      pouleRepository.getPouleStream(pouleId, teamId),
      sportsIntelligenceVideoRepository.getVideosStream()
    ) { pouleData, videos ->
      PouleMatchVideoMapper()(pouleData, videos)
    }
      .flowOn(defaultDispatcher)
      .distinctUntilChanged()
      .asResult().collect { result ->
        result.onSuccess { pouleData ->
          setState {
            // Only combinedPouleData is replaced here; uiState is left to the refresh in
            // updatePoule.
            copy(combinedPouleData = pouleData)
          }
        }
        
        // onSuccess and onFailure are checked one after the other on the same result, and a
        // failure shows error_api, not the message used for a failed refresh.
        result.onFailure {
          Firebase.crashlytics.setCustomKey("favorites", true)
          Timber.e(it, "Failed fetching poule from database with pouleId: $pouleId and teamId: $teamId")
          Firebase.crashlytics.setCustomKey("favorites", 0)
          setState {
            copy(uiState = UiState.Error(
              UiText.StringResource(R.string.error_api)
            ))
          }
        }
      }
  }
  
  //----------------------------------------------------------------------------------------------
  //SETUP FOR COMPETITIONS-----------------------------------------------------------------------
  //----------------------------------------------------------------------------------------------
  private fun setupForInternationalCompetition() {
    // Runs on the first state and on any change of competitionId or teamId, refreshing the
    // competition and restarting the observer for the new pair.
    onEach(PouleViewState::competitionId, PouleViewState::teamId) { competitionId, teamId ->
      competitionId?.let {
        viewModelScope.launch {
          updateInternationalCompetition(competitionId, teamId)
        }
        
        //cancel any previous observe job first
        observePouleJob?.cancel()
        observePouleJob = viewModelScope.launch {
          observeInternationalCompetition(competitionId, teamId)
        }
      } ?: run {
        Firebase.crashlytics.setCustomKey("favorites", true)
        Timber.e(
          IllegalStateException("NULL competition id"),
          "Failed setup for international competition, teamId: $teamId"
        )
        Firebase.crashlytics.setCustomKey("favorites", 0)
      }
    }
  }
  
  /**
   * For example, competitionId 12 with teamId 0 calls updateInternationalCompetition(12); with
   * teamId 7 it calls updateInternationalCompetitionWithTeam(12, 7).
   */
  internal suspend fun updateInternationalCompetition(competitionId: Long, teamId: Long) {
    setState {
      copy(uiState = UiState.Loading)
    }
    //without a team only the competition itself is updated
    val result = if (teamId == 0L) {
      competitionRepository.updateInternationalCompetition(competitionId)
    } else {
      competitionRepository.updateInternationalCompetitionWithTeam(competitionId, teamId)
    }
    // Both outcomes end in Idle, so unlike updatePoule a failed refresh here shows no error text
    // and is only logged.
    result.onSuccess {
      setState {
        copy(uiState = UiState.Idle)
      }
    }.onFailure {
      Firebase.crashlytics.setCustomKey("favorites", true)
      Timber.e(it, "Failed updating international competition with competitionId: $competitionId AND teamId: $teamId")
      Firebase.crashlytics.setCustomKey("favorites", 0)
      setState {
        copy(uiState = UiState.Idle)
      }
    }
  }
  
  internal suspend fun observeInternationalCompetition(competitionId: Long, teamId: Long) {
    // transformLatest cancels the previous event stream on every new competition emission, so each
    // pair holds the latest poule data with events of the same competitionId. The event stream
    // ignores teamId.
    competitionRepository.getCompetitionStream(CompetitionType.International, competitionId, teamId)
      .distinctUntilChanged()
      .transformLatest { pouleData ->
        InternationalCompetitionTransform(this@PouleViewModel, competitionId)(this, pouleData)
      }
      .asResult().collect { result ->
        result.onSuccess {
          // Each success carries a pair: the poule data and the event that
          // InternationalCompetitionTransform emitted for it.
          val (pouleData, event) = it
          setState {
            copy(
              combinedPouleData = pouleData,
              event = event
            )
          }
        }
        
        result.onFailure {
          Firebase.crashlytics.setCustomKey("favorites", true)
          Timber.e(it, "Failed fetching competition from database")
          Firebase.crashlytics.setCustomKey("favorites", 0)
          setState {
            copy(uiState = UiState.Error(
              UiText.StringResource(R.string.error_api)
            ))
          }
        }
      }
  }
  
  private fun setupForNationalCompetition() {
    // Here onEach keys on competitionId and pouleId, not teamId, so switching the poule filter
    // restarts only the observer; the refresh is guarded by didUpdateCompetition.
    onEach(PouleViewState::competitionId, PouleViewState::pouleId) { competitionId, pouleId ->
      competitionId?.let {
        if (!didUpdateCompetition) {
          //we update the competition using lifecycle aware coroutine
          //this ensures that the coroutine gets cancelled when the view models goes out of scope (destroyed)
          didUpdateCompetition = true
          viewModelScope.launch {
            updateNationalCompetition(competitionId)
          }
        }
        
        //cancel any previous observe job first
        observePouleJob?.cancel()
        observePouleJob = viewModelScope.launch {
          // pouleId may be null here and is passed through to the filter as it is.
          observeNationalCompetition(competitionId, pouleId)
        }
      } ?: run {
        Firebase.crashlytics.setCustomKey("favorites", true)
        // Without a competitionId, nothing is refreshed or observed and didUpdateCompetition stays
        // false.
        Timber.e(
          IllegalStateException("NULL competition id"),
          "Failed setup for national competition, pouleId: $pouleId"
        )
        Firebase.crashlytics.setCustomKey("favorites", 0)
      }
    }
  }
  
  internal suspend fun updateNationalCompetition(competitionId: Long) {
    setState {
      copy(uiState = UiState.Loading)
    }
    // As in the international refresh, a failure returns uiState to Idle, not Error.
    competitionRepository.updateNationalCompetition(competitionId)
      .onSuccess {
        setState {
          copy(uiState = UiState.Idle)
        }
      }.onFailure {
        Firebase.crashlytics.setCustomKey("favorites", true)
        Timber.e(it, "Failed updating national competition with competitionId: $competitionId")
        Firebase.crashlytics.setCustomKey("favorites", 0)
        setState {
          copy(uiState = UiState.Idle)
        }
      }
  }
  
  /**
   * A null competition emits nothing. The data is narrowed to the poule whose id equals pouleId;
   * a null or -1 pouleId keeps every poule (PouleFilterFlow).
   */
  internal suspend fun observeNationalCompetition(competitionId: Long, pouleId: Long?) {
    // distinctUntilChanged is applied before filtering by poule, so an unchanged competition
    // detail is not filtered or transformed again.
    PouleFilterFlow(
      competitionRepository.getNationalCompetitionDetailStream(competitionId)
        .filterNotNull()
        .distinctUntilChanged(),
      pouleId
    )
      .transformLatest { pouleData ->
        NationalCompetitionEventsTransform(this@PouleViewModel, competitionId)(this, pouleData)
      }
      .asResult().collect { result ->
        result.onSuccess {
          // The pair is written in one setState, so combinedPouleData and event change together.
          val (pouleData, event) = it
          setState {
            copy(
              combinedPouleData = pouleData,
              event = event
            )
          }
        }
        
        result.onFailure {
          Firebase.crashlytics.setCustomKey("favorites", true)
          Timber.e(it, "Failed fetching competition from database competitionId: $competitionId, pouleId: $pouleId")
          Firebase.crashlytics.setCustomKey("favorites", 0)
          setState {
            copy(uiState = UiState.Error(
              UiText.StringResource(R.string.error_api)
            ))
          }
        }
      }
  }
  
  //----------------------------------------------------------------------------------------------
  //FAVORITE OPERATIONS--------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------------
  internal suspend fun addFavorite(teamId: Long) {
    setState {
      copy(uiState = UiState.Loading)
    }
    // The international flag comes from the current state snapshot, not from the teamId, so the
    // same team id is stored under the competition type of this screen.
    favoriteRepository.addFavoriteTeam(
      teamId = teamId,
      isInternational = stateFlow.first().competitionType == CompetitionType.International
    ).onSuccess {
      setState {
        copy(uiState = UiState.Idle)
      }
    }.onFailure {
      Firebase.crashlytics.setCustomKey("favorites", true)
      Timber.e(it, "Failed adding favorite with teamId: $teamId")
      Firebase.crashlytics.setCustomKey("favorites", 0)
      setState {
        copy(uiState = UiState.Error(
          UiText.StringResource(R.string.err_add_team_to_motor)
        ))
      }
    }
  }
  
  internal suspend fun addFavoriteCompetition(competitionId: Long) {
    setState {
      copy(uiState = UiState.Loading)
    }
    // Same flow as addFavorite, but for a competition, with its own error text on failure.
    favoriteRepository.addFavoriteCompetition(
      competitionId = competitionId,
      isInternational = stateFlow.first().competitionType == CompetitionType.International
    ).onSuccess {
      setState {
        copy(uiState = UiState.Idle)
      }
    }.onFailure {
      Firebase.crashlytics.setCustomKey("favorites", true)
      Timber.e(it, "Failed adding favorite competition with competitionId: $competitionId")
      Firebase.crashlytics.setCustomKey("favorites", 0)
      setState {
        copy(uiState = UiState.Error(
          UiText.StringResource(R.string.err_add_competition_to_motor)
        ))
      }
    }
  }
  
  internal suspend fun deleteFavorite(favoriteId: Long, matchId: Long?) {
    setState {
      copy(uiState = UiState.Loading)
    }
    // matchId is passed to the repository as it was given, null included.
    favoriteRepository.deleteFavorite(favoriteId, matchId).onSuccess {
      setState {
        copy(uiState = UiState.Idle)
      }
    }.onFailure {
      // Unlike the other failure branches, this one logs only through Timber and sets no
      // Crashlytics key.
      Timber.e(it, "Failed deleting favorite with favoriteId: $favoriteId and teamId: $matchId")
      setState {
        copy(uiState = UiState.Error(
          UiText.StringResource(R.string.generic_api_error)
        ))
      }
    }
  }
  
  //----------------------------------------------------------------------------------------------
  //ACTIONS--------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------------
  fun submitAction(action: UiAction) {
    // Launched so callers need not suspend; if the view model scope is cancelled before emit runs,
    // the action is dropped.
    viewModelScope.launch {
      pendingActions.emit(action)
    }
  }
  
  //----------------------------------------------------------------------------------------------
  //COMPANION------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------------
  companion object : MavericksViewModelFactory<PouleViewModel, PouleViewState>
  by HiltMavericksViewModelFactory(PouleViewModel::class.java) {
    
    /**
     * Maps the host fragment's navigation arguments to the initial state. The cast to
     * FragmentViewModelContext means this factory works only for fragment-scoped view models.
     */
    override fun initialState(viewModelContext: ViewModelContext): PouleViewState {
      //we need to figure out what args are belong to the state
      val fragment = (viewModelContext as FragmentViewModelContext).fragment<Fragment>()
      
      // A team screen always opens in poule mode with a national competition type and no
      // competitionId, so setupForPoule drives it.
      if (fragment is TeamComposeFragment) {
        val teamId = fragment.requireArguments().let {
          TeamComposeFragmentArgs.fromBundle(it).teamId
        }
        
        val pouleId = fragment.requireArguments().let {
          TeamComposeFragmentArgs.fromBundle(it).pouleId
        }
        
        return PouleViewState(
          teamId = teamId,
          pouleId = pouleId,
          competitionId = null,
          competitionType = CompetitionType.National,
          viewType = PouleCompetitionViewType.Poule
        )
      }
      
      // The pager fragment always gives international mode with no pouleId, so onEach in
      // setupForInternationalCompetition keys on competitionId and teamId.
      if (fragment is InternationalCompetitionPagerFragment) {
        val teamId = fragment.requireArguments().let {
          InternationalCompetitionPagerFragmentArgs.fromBundle(it).teamId
        }
        
        val competitionId = fragment.requireArguments().let {
          InternationalCompetitionPagerFragmentArgs.fromBundle(it).competitionId
        }
  
        
        return PouleViewState(
          teamId = teamId,
          pouleId = null,
          competitionId = competitionId,
          competitionType = CompetitionType.International,
          viewType = PouleCompetitionViewType.InternationalCompetition
        )
      }
      
      // Here the view type follows the competitionType argument: National gives
      // NationalCompetition, and every other type gives InternationalCompetition.
      if (fragment is CompetitionComposeFragment) {
        val competitionId = fragment.requireArguments().let {
          CompetitionComposeFragmentArgs.fromBundle(it).competitionId
        }
        
        val competitionType = fragment.requireArguments().let {
          CompetitionComposeFragmentArgs.fromBundle(it).competitionType
        }
        
        val teamId = fragment.requireArguments().let {
          CompetitionComposeFragmentArgs.fromBundle(it).teamId
        }
        
        return PouleViewState(
          teamId = teamId,
          pouleId = null,
          competitionId = competitionId,
          competitionType = competitionType,
          viewType = if (competitionType == CompetitionType.National)
            PouleCompetitionViewType.NationalCompetition else PouleCompetitionViewType.InternationalCompetition
        )
      }
      
      // Any other host fragment throws here, so a new host screen must add its own branch above.
      throw ClassCastException("Unknown parent fragment $fragment")
    }
  }
}
