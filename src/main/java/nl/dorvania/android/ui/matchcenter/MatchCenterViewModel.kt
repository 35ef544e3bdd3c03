/*
 * Builds the state for a match center screen: a tab list and a loading, idle or error flag. The
 * tab list holds an optional "my hockey" tab, one tab per favorite team, competition or club, and
 * a trailing add tab. observeStreams combines three repository streams (favorites, my matches and
 * the show-my-hockey preference), and getTabItems turns each new combined value into tabs. User
 * actions go through submitAction into a shared flow that init collects. Refreshing, clearing
 * errors, deleting a favorite and hiding my matches all run on viewModelScope. Login state changes
 * trigger the same favorites update that a refresh does.
 */
package nl.dorvania.android.ui.matchcenter

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.auth.AuthRepositoryContract
import nl.dorvania.android.core.data.repository.competition.CompetitionRepositoryContract
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.data.repository.user_preferences.UserPreferencesRepositoryContract
import nl.dorvania.android.core.model.MatchCenterTabItem
import nl.dorvania.android.core.model.TabImage
import nl.dorvania.android.core.model.data.MatchCenterTabItemType
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.core.result.asResult
import timber.log.Timber

/**
 * Created through the companion Hilt factory, where only initialState is assisted and the
 * repositories are injected. authRepository is not kept as a field because it is read only once,
 * in init.
 */
class MatchCenterViewModel @AssistedInject constructor(
    @Assisted initialState: MatchCenterViewState,
    authRepository: AuthRepositoryContract,
    private val favoriteRepository: FavoriteRepositoryContract,
    private val competitionRepository: CompetitionRepositoryContract,
    private val myMatchRepository: MyMatchRepositoryContract,
    private val userPreferencesRepository: UserPreferencesRepositoryContract,
    private val hockeyPrefs: HockeyPreferences,
) : MavericksViewModel<MatchCenterViewState>(initialState) {
    /**
     * Created with no replay and no extra buffer, so an action is handled only if the collector
     * started in init is already subscribed when it is emitted.
     */
    private val _pendingActions = MutableSharedFlow<UiAction>()

    init {
        // Refresh favorites whenever the login state changes, skipping the initial value
        authRepository.isLoggedInStream()
            .drop(1)
            .distinctUntilChanged()
            .onEach {
                // drop(1) skips the first value, and distinctUntilChanged compares only the values
                // after it. For example, emissions true, false, false, true run updateFavorites
                // twice: once for the first false and once for the final true.
                updateFavorites()
            }.launchIn(viewModelScope)

        // Runs alongside the action collector below, and neither waits for the other.
        observeStreams()
        // Process pending actions
        _pendingActions
            .onEach { action ->
                when (action) {
                    is UiAction.Refresh -> {
                        // Starts both updates in their own coroutines, but only the favorites
                        // update moves uiState through Loading.
                        updateAll()
                    }

                    is UiAction.ClearError -> {
                        // Resets uiState whether it was Loading or Error, so an update still in
                        // flight can later overwrite this Idle.
                        setState { copy(uiState = UiState.Idle) }
                    }

                    is UiAction.DeleteFavorite -> {
                        // The delete result is not inspected here, and tabItems is set only in
                        // observeStreams, so the tab list changes only when the favorites stream
                        // emits.
                        favoriteRepository.deleteFavorite(action.favoriteId, action.teamId)
                    }

                    UiAction.HideMyMatches -> {
                        // Writes through hockeyPrefs, which is a different object from
                        // userPreferencesRepository, the source of the flag read in
                        // observeStreams.
                        hockeyPrefs.updateShowMyHockey(false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeStreams() {
        viewModelScope.launch {
            combine(
                favoriteRepository.getFavoritesStream().asResult(),
                myMatchRepository.getMyMatchesStream().asResult(),
                userPreferencesRepository.getShowMyHockey().asResult()
            ) { favoritesResult, myMatchesResult, showMyHockeyResult ->
                val myMatches = myMatchesResult.getOrDefault(Pair(emptyList(), emptyList()))
                // When a stream's result holds no value, a fallback is used instead. The
                // preference falls back to showing the my hockey tab, and favorites and my matches
                // fall back to empty lists.
                val showMyHockey = showMyHockeyResult.getOrDefault(true)
                // hasLiveMyMatches is true if any match in either list of the pair has live video
                // or Live status. For example, one finished match without video plus one live
                // match gives true.
                showMyHockey to CombinedData(
                    favoritesResult.getOrDefault(emptyList()),
                    emptyList(),
                    hasLiveMyMatches = (myMatches.first + myMatches.second).any { it.hasLiveVideo || it.status == MatchStatus.Live }
                )
            }
                .distinctUntilChanged()
                .asResult()
                .collect { result ->
                    if (result.isSuccess) {
                        // This cannot throw, because isSuccess was checked just above.
                        val data = result.getOrThrow()
                        setState {
                            copy(
                                favorites = data.second.favorites,
                                competitions = emptyList(),
                                tabItems = getTabItems(
                                    showMyHockey = data.first,
                                    data = data.second
                                ),
                            )
                        }
                    }
                    // A failure of the combined flow sets the error_api message. The favorites and
                    // tabs already in state stay because only uiState is copied.
                    result.exceptionOrNull()?.let {
                        Timber.e(it, "Failed fetching favorites from database")

                        setState {
                            copy(uiState = UiState.Error(UiText.StringResource(R.string.error_api)))
                        }
                    }
                }
        }
    }

    /**
     * emit can suspend until the collector takes the action, so it runs in its own coroutine and
     * the caller returns at once.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            _pendingActions.emit(action)
        }
    }

    /**
     * Lets Mavericks create this view model through the assisted Hilt factory, since the
     * constructor takes injected arguments.
     */
    companion object :
        MavericksViewModelFactory<MatchCenterViewModel, MatchCenterViewState> by HiltMavericksViewModelFactory(
            MatchCenterViewModel::class.java
        )

    /**
     * Tabs come in this order: my hockey when added, then favorites in stream order, then add.
     * When data is null, only the my hockey and add tabs can appear.
     */
    private fun getTabItems(showMyHockey: Boolean, data: CombinedData?): List<MatchCenterTabItem> {
        val result = mutableListOf<MatchCenterTabItem>()

        if (showMyHockey) {
            result.add(
                MatchCenterTabItem(
                    id = -1L,
                    favoriteId = 0,
                    title = UiText.StringResource(R.string.title_my_hockey),
                    image = TabImage.Local(R.drawable.logo_hockey),
                    type = MatchCenterTabItemType.MyMatches,
                    showLive = data?.hasLiveMyMatches ?: false
                )
            )
        }

        /**
         * This condition and the one above exclude each other, so the my hockey tab is added at
         * most once. When the preference is off and there are no favorites, this branch still adds
         * it. For example, off with zero favorites gives [my hockey, add], and off with two
         * favorites gives [fav, fav, add].
         */
        if (!showMyHockey && data?.favorites.isNullOrEmpty()) {
            result.add(
                MatchCenterTabItem(
                    id = -1L,
                    favoriteId = 0,
                    title = UiText.StringResource(R.string.title_my_hockey),
                    image = TabImage.Local(R.drawable.logo_hockey),
                    type = MatchCenterTabItemType.MyMatches,
                    showLive = data?.hasLiveMyMatches ?: false
                )
            )
        }

        data?.let { favoritesData ->
            result.addAll(
                favoritesData.favorites.mapNotNull { favorite ->
                    if (favorite.team != null) {
                        // A team on a favorite takes precedence over its competition or club
                        // fields. Non-international teams use the plain team id as the tab id.
                        if (!favorite.international) {
                            MatchCenterTabItem(
                                id = favorite.team!!.id,
                                title = UiText.DynamicString(favorite.team!!.shortName),
                                favoriteId = favorite.id,
                                federationReferenceId = favorite.team?.federationReferenceId,
                                image = TabImage.Remote(favorite.team!!.logo),
                                teamId = favorite.team!!.id,
                                isInternational = false,
                                pouleId = favorite.team!!.recentPouleId,
                                type = MatchCenterTabItemType.Favorite,
                                showLive = favorite.isLive
                            )
                        } else {
                            // An international team tab uses the team id plus one as its id, so
                            // team 40 becomes 41 while teamId stays 40. It is typed as a
                            // competition tab.
                            MatchCenterTabItem(
                                id = favorite.team!!.id + 1,
                                favoriteId = favorite.id,
                                title = UiText.DynamicString(favorite.team!!.shortName),
                                federationReferenceId = favorite.team?.federationReferenceId,
                                image = TabImage.Remote(favorite.team!!.logo),
                                teamId = favorite.team!!.id,
                                isInternational = true,
                                pouleId = favorite.team!!.recentPouleId,
                                type = MatchCenterTabItemType.FavoriteCompetition,
                                showLive = favorite.isLive
                            )
                        }
                    } else if (favorite.competition != null) {
                        // The competition id is also shifted by one when the favorite is
                        // international. The same competition id is used as pouleId, and an empty
                        // short name falls back to the full name.
                        MatchCenterTabItem(
                            id = favorite.competition!!.id + if (favorite.international) 1 else 0,
                            favoriteId = favorite.id,
                            title = UiText.DynamicString(favorite.competition!!.shortName.takeIf { it.isNotEmpty() }
                                ?: favorite.competition!!.name),
                            image = TabImage.Remote(favorite.competition!!.logo),
                            type = MatchCenterTabItemType.FavoriteCompetition,
                            teamId = 0L,
                            pouleId = favorite.competition!!.id,
                            isInternational = favorite.international,
                            showLive = favorite.isLive
                        )
                    } else if (favorite.club != null) {
                        // The club's tab id is the hash code of its federation reference id
                        // widened to Long. An empty friendlyName falls back to name.
                        MatchCenterTabItem(
                            id = favorite.club!!.federationReferenceId.hashCode().toLong(),
                            federationReferenceId = favorite.club!!.federationReferenceId,
                            favoriteId = favorite.id,
                            title = UiText.DynamicString(
                                favorite.club!!.friendlyName.takeIf { it.isNotEmpty() }
                                    ?: favorite.club!!.name
                            ),
                            image = TabImage.Remote(favorite.club!!.logo),
                            type = MatchCenterTabItemType.FavoriteClub,
                            isInternational = false,
                            teamId = 0L,
                            pouleId = null,
                            showLive = favorite.isLive
                        )
                    } else {
                        // mapNotNull drops favorites that have no team, competition or club.
                        null
                    }
                }
            )
        }

        /**
         * The add tab uses id -3, which differs from the -1 used by the my hockey tab.
         */
        result.add(
            // The add tab always comes last
            MatchCenterTabItem(
                id = -3L,
                favoriteId = 0,
                title = UiText.StringResource(R.string.add),
                image = TabImage.Local(R.drawable.ic_baseline_add_24_lightgray),
                type = MatchCenterTabItemType.Add,
            )
        )

        /**
         * Returns a read-only copy of the mutable builder list.
         */
        return result.toList()
    }

    private fun updateAll() {
        updateFavorites()
        updateCompetitions()
    }

    /**
     * Sets uiState to Loading at once, before the repository call in the coroutine. It then
     * becomes Idle on success or shows generic_api_error on failure, and the error is logged.
     */
    private fun updateFavorites() {
        setState { copy(uiState = UiState.Loading) }

        viewModelScope.launch {
            val result = favoriteRepository.updateFavorites()

            if (result.isSuccess) {
                setState { copy(uiState = UiState.Idle) }
            }

            result.exceptionOrNull()?.let {
                Timber.e(it, "Failed updating favorites")

                setState {
                    copy(uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error)))
                }
            }
        }
    }

    /**
     * Failures are only logged and never touch uiState, so a failed competitions update does not
     * show in the UI.
     */
    private fun updateCompetitions() {
        viewModelScope.launch {
            val result = competitionRepository.updateInternationalCompetitions()

            result.exceptionOrNull()?.let {
                Timber.e(it, "Failed updating competitions")
            }
        }
    }
}
