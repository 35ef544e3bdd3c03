/*
 * Holds the screen state for a personal feed and updates it from stored preferences, a feed
 * repository and actions sent by the UI. At creation it starts coroutines that read the onboarding
 * flag, mirror the login and preview flags, mirror the feed stream and handle actions from a
 * shared flow. Callers send actions through submitAction, which queues them for the single action
 * collector, so actions are handled one at a time and in the order they arrive. Refresh, vote and
 * hide actions can set loading, error or navigation fields that the UI reads back from the state.
 */
package nl.dorvania.android.ui.feed

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.repository.auth.AuthRepositoryContract
import nl.dorvania.android.core.data.repository.feed.FeedRepositoryContract
import timber.log.Timber

class MyFeedViewModel @AssistedInject constructor(
    @Assisted initialState: FeedViewState,
    private val feedRepository: FeedRepositoryContract,
    private val hockeyPreferences: HockeyPreferences,
    private val authRepository: AuthRepositoryContract
) : MavericksViewModel<FeedViewState>(initialState) {

    /**
     * With no replay, an action emitted while no collector is subscribed is dropped, and emit
     * suspends until the collector started in init has taken the value.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        viewModelScope.launch {
            // This check runs once, so the flag is only ever set to true here; turning it off is
            // left to the ResetOnboarding action.
            if (hockeyPreferences.getOnBoarding().shouldShowOnBoarding()) {
                setState { copy(shouldShowOnBoarding = true) }
            }
        }
        viewModelScope.launch {
            // The two flags are paired and passed through distinctUntilChanged, so state is only
            // written when either value actually changes.
            combine(
                hockeyPreferences.isLoggedIn(),
                hockeyPreferences.didShowMyFeedPreview
            ) { isLoggedIn, didShowMyFeedPreview ->
                isLoggedIn to didShowMyFeedPreview
            }
                .distinctUntilChanged()
                .collect { (isLoggedIn, didShowMyFeedPreview) ->
                    setState {
                        copy(
                            isLoggedIn = isLoggedIn,
                            didShowPreview = didShowMyFeedPreview
                        )
                    }
                }
        }
        viewModelScope.launch {
            feedRepository.getFeedStream().collect { feed ->
                setState { copy(feed = feed) }
            }
        }

        viewModelScope.launch {
            // Every action is handled inside this one collector, so a slow vote or refresh delays
            // the actions queued behind it.
            pendingActions.collect { action ->
                when (action) {
                    is UiAction.Vote -> {
                        // Only a failed vote changes state here; a successful vote leaves the
                        // state as it is.
                        feedRepository.registerVote(action.pollId, action.answerId)
                            .also { result ->
                                if (result.isFailure) {
                                    setState {
                                        copy(
                                            uiState = UiState.Error(UiText.StringResource(R.string.feed_vote_error))
                                        )
                                    }
                                }
                            }
                    }

                    UiAction.Refresh -> updateFeed()
                    UiAction.ResetOnboarding -> setState {
                        copy(
                            shouldShowOnBoarding = false
                        )
                    }

                    UiAction.ClearError -> setState {
                        copy(uiState = UiState.Idle)
                    }

                    UiAction.Logout -> authRepository.logOut()
                    UiAction.MarkFeedPreviewShown -> {
                        hockeyPreferences.setDidShowMyFeedPreview(true)
                    }

                    UiAction.HideFeedFromNav -> {
                        // Reads the stored order once instead of observing it, then moves MyFeed
                        // from the active list to the inactive list.
                        val bottomNavOrderModel = hockeyPreferences.getBottomNavOrder().first()
                        val inActive = bottomNavOrderModel.inActive.toMutableList()
                        inActive.add(BottomNavItem.MyFeed)
                        val active = bottomNavOrderModel.active.filter {
                            it != BottomNavItem.MyFeed
                        }
                        val newOrder = bottomNavOrderModel.copy(
                            active = active,
                            inActive = inActive.toList()
                        )
                        hockeyPreferences.setBottomNavOrder(newOrder)
                        // The destination comes from the order read before saving, for example
                        // active [MyFeed, Games] leads to Games. first throws if MyFeed is the
                        // only active item.
                        setState {
                            copy(
                                navigateToNewRootDest = bottomNavOrderModel.active.first { it != BottomNavItem.MyFeed }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits from a new coroutine, so callers never suspend while the collector is busy.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    private suspend fun updateFeed() {
        // Not being logged in returns early and leaves uiState unchanged, so no loading or error
        // state is shown.
        if (hockeyPreferences.isLoggedIn().first().not()) return
        setState { copy(uiState = UiState.Loading) }
        // Shows Idle on success, or logs the error and shows a generic error message on failure.
        feedRepository.updateFeed()
            .also { result ->
                if (result.isSuccess) {
                    setState { copy(uiState = UiState.Idle) }
                }
            }
            .onFailure { throwable ->
                Timber.e(throwable, "Failed updating feed")
                setState {
                    copy(
                        uiState = UiState.Error(UiText.StringResource(R.string.generic_api_error))
                    )
                }
            }
    }

    /**
     * Lets Mavericks build this view model through Hilt, which supplies the initial state as the
     * assisted argument.
     */
    companion object :
        MavericksViewModelFactory<MyFeedViewModel, FeedViewState> by hiltMavericksViewModelFactory()
}
