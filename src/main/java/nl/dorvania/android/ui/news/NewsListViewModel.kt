/*
 * Feeds a news list screen's Mavericks state from four sources: the cached video store, the login
 * flag in preferences, queued UI actions, and the news repository. Each init function first
 * subscribes to a local news query and then starts a network update for the same scope. The query
 * results are turned into a map from category to items and written to state. A failed update only
 * sets networkError, and the next successful query emission clears it. Rx subscriptions are kept
 * in one CompositeDisposable, while coroutine work runs in viewModelScope.
 */
package nl.dorvania.android.ui.news

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.repository.auth.AuthRepositoryContract
import nl.dorvania.android.core.data.repository.video.VideosStore
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.repositories.news.NewsRepository
import nl.dorvania.android.utils.plusAssign
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import timber.log.Timber

class NewsListViewModel @AssistedInject constructor(
    @Assisted initialState: NewsListViewState,
    hockeyPrefs: HockeyPreferences,
    private val repository: NewsRepository,
    private val authRepository: AuthRepositoryContract,
    val videosStore: VideosStore,
) : MavericksViewModel<NewsListViewState>(initialState) {

    /**
     * Having no replay or buffer, emit in submitAction suspends until the collector started in
     * init receives the action.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()
    /**
     * Holds every Rx subscription made here, so onCleared can dispose them all at once.
     */
    private val disposables = CompositeDisposable()

    init {
        viewModelScope.launch {
            // Reads key 1 from the store without forcing a fetch. Loading and error responses fall
            // through the type check and are ignored.
            videosStore.stream(StoreReadRequest.cached(1, refresh = false)).collect {
                if (it is StoreReadResponse.Data) {
                    // Only the first four videos are shown
                    setState {
                        // With 10 videos this keeps indices 0 to 3. With 2 videos the end index is
                        // coerced to 2, so subList does not throw.
                        copy(videos = it.value.subList(fromIndex = 0, toIndex = 4.coerceAtMost(it.value.size)))
                    }
                }
            }
        }

        hockeyPrefs.isLoggedIn().onEach { isLoggedIn ->
            setState { copy(isLoggedIn = isLoggedIn) }
        }.launchIn(viewModelScope)

        pendingActions.onEach { action ->
            when (action) {
                // The logout runs inside the collector, so queued actions are handled one after
                // another in the order they were emitted.
                UiAction.LogOut -> authRepository.logOut()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The local query is subscribed before the update starts, so data the update writes can reach
     * state through that query.
     */
    fun initNews() {
        getNewsFeed()
        updateNewsFeed()
    }

    fun initNewsForTag(tag: String, tagEncoded: String) {
        getNewsForTag(tagEncoded)
        updateNewsForTag(tag, tagEncoded)
    }

    fun initNewsForCategory(categoryName: String, categoryId: Long) {
        getNewsForCategory(categoryName, categoryId)
        updateNewsForCategory(categoryName, categoryId)
    }

    fun submitAction(action: UiAction) {
        viewModelScope.launch {
            pendingActions.emit(action)
        }
    }

    fun updateVideos() {
        viewModelScope.launch {
            // The forced fetch's result and any failure are discarded. New videos reach state only
            // through the stream collected in init.
            suspendRunCatching { videosStore.fresh(1) }
        }
    }

    /**
     * Only the full-feed update toggles loadingState. The tag and category updates leave it
     * unchanged. There is no observeOn here, so both callbacks run on the io scheduler.
     */
    fun updateNewsFeed() {
        setState { copy(loadingState = Loading) }
        repository.updateNewsFeed()
            .subscribeOn(Schedulers.io())
            .subscribe({
                setState { copy(loadingState = Idle) }
            }, {
                Timber.e(it)
                setState { copy(networkError = true, loadingState = Idle) }
            })
            .also { disposables += it }
    }

    fun updateNewsForTag(tag: String, tagEncoded: String) {
        // The repository takes the encoded tag first and the plain tag second, which is the
        // reverse of this function's parameters.
        repository.updateNewsForTag(tagEncoded, tag)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // no-op
            }, {
                Timber.e(it)
                setState { copy(networkError = true) }
            })
            .also { disposables += it }
    }

    fun updateNewsForCategory(categoryName: String, categoryId: Long) {
        repository.updateNewsForCategory(categoryName, categoryId)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // no-op
            }, {
                Timber.e(it)
                setState { copy(networkError = true) }
            })
            .also { disposables += it }
    }

    /**
     * The whole result goes into state as a one-entry map keyed by a category built from
     * categoryName alone.
     */
    private fun getNewsForCategory(categoryName: String, categoryId: Long) {
        repository.getNewsForCategory(categoryId)
            .subscribeOn(Schedulers.io())
            .map { items ->
                mapOf(ContentCategory(name = categoryName) to items)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setState {
                    copy(
                        networkError = false,
                        newsContent = it,
                    )
                }
            }, {
                Timber.e(it)
            })
            .also { disposables += it }
    }

    private fun getNewsForTag(tagEncoded: String) {
        repository.getNewsForTag(tagEncoded)
            .subscribeOn(Schedulers.io())
            .map { items ->
                mapOf(ContentCategory() to items)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setState {
                    copy(
                        networkError = false,
                        newsContent = it,
                    )
                }
            }, {
                Timber.e(it)
            })
            .also { disposables += it }
    }

    private fun getNewsFeed() {
        repository.getNewsFeed()
            .subscribeOn(Schedulers.io())
            .map { (categories, feedItems) ->
                val categoriesById = categories.groupBy { it.id }
                val feedItemsByCategoryId = feedItems.groupBy { it.categoryId }

                // Keep only categories that have feed items, keyed by the category itself
                categoriesById.filter { it.key in feedItemsByCategoryId.keys }.mapKeys { entry ->
                    categories.first {
                        it.id == entry.key
                    }
                }.mapValues { entry ->
                    feedItemsByCategoryId[entry.value[0].id] ?: emptyList()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newsByCategory ->
                setState {
                    copy(
                        networkError = false,
                        newsContent = newsByCategory.toMap(),
                    )
                }
            }, {
                Timber.e(it)
            })
            .also { disposables += it }
    }

    /**
     * Hilt builds the view model and supplies initialState as the assisted argument.
     */
    companion object : MavericksViewModelFactory<NewsListViewModel, NewsListViewState> by hiltMavericksViewModelFactory()

    override fun onCleared() {
        super.onCleared()
        /**
         * Clearing disposes every Rx subscription, which stops pending repository queries and
         * updates from writing to state.
         */
        disposables.clear()
    }
}
