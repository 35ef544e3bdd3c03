/*
 * Backs the news article detail screen with Mavericks state. It picks the article by uri when one
 * is set and by id otherwise, keeps the article contents in step with a repository stream, and
 * refreshes the article and its reactions from the server. Screen events go through submitAction
 * into a shared flow, and one collector turns them into repository calls for comments, reactions
 * and likes. Each operation moves uiState to Loading and then to Idle, or to an Error that carries
 * a string resource. The Hilt assisted factory and the companion build the view model from the
 * fragment's navigation arguments.
 */
package nl.dorvania.android.ui.news.detail

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.result.asResult
import nl.dorvania.android.repositories.news.NewsRepository
import timber.log.Timber

/**
 * The constructor does the whole start-up: it starts loading and refreshing the article, follows
 * the login state and starts the action collector. The assisted initialState must already hold
 * articleId or articleUri, because every load and refresh reads them from state.
 */
class NewsDetailViewModel @AssistedInject constructor(
    @Assisted initialState: NewsDetailViewState,
    private val newsRepository: NewsRepository,
    hockeyPreferences: HockeyPreferences,
) : MavericksViewModel<NewsDetailViewState>(initialState) {

    /**
     * Created with no replay and no extra buffer. An action emitted while nothing collects is not
     * delivered, and with collectors present emit suspends until they take the value.
     */
    private val pendingActions = MutableSharedFlow<UiAction>()

    init {
        loadArticle()
        updateArticle()

        viewModelScope.launch { pendingActions.emit(UiAction.Update) }
        viewModelScope.launch { pendingActions.emit(UiAction.LoadArticle) }
        // Each login-state value, the first included, runs another refresh and then stores the
        // flag in userIsLoggedIn, so a change in login state reloads the reactions.
        hockeyPreferences.isLoggedIn()
            .onEach { isLoggedIn ->
                updateArticle()
                setState { copy(userIsLoggedIn = isLoggedIn) }
            }
            .launchIn(viewModelScope)
        // The collector started here handles only actions emitted after it has subscribed.
        bindActions()
    }

    /**
     * Returns at once; the action is emitted from a new coroutine and handled by the collector in
     * bindActions.
     */
    fun submitAction(action: UiAction) {
        viewModelScope.launch { pendingActions.emit(action) }
    }

    private fun loadArticle() {
        viewModelScope.launch {
            // Reads the current state once to pick the source: a non-empty articleUri takes
            // priority over articleId, even when both are set.
            if (stateFlow.first().articleUri.isNotEmpty()) {
                loadArticleByUri()
            } else {
                loadArticleById()
            }
        }
    }

    /**
     * Collects every emission of the repository stream for this id until the stream ends or
     * viewModelScope is cancelled, so later emissions update the screen again.
     */
    private fun loadArticleById() {
        viewModelScope.launch {
            newsRepository.getNewsArticle(stateFlow.first().articleId)
                .subscribeOn(Schedulers.io())
                .asFlow()
                .asResult()
                .collect { result ->
                result
                    .onSuccess { article ->
                        if (article.isNotEmpty()) {
                            // Only the first element of a non-empty list is shown. An empty list
                            // changes nothing, so uiState keeps its current value, for example
                            // Loading set by a running refresh.
                            setState {
                                copy(
                                    articleContents = article.first(),
                                    uiState = UiState.Idle,
                                )
                            }
                        }
                    }
                    .onFailure {
                        // A stream failure reports error_api but leaves any article contents
                        // already shown in place.
                        setState { copy(uiState = UiState.Error(error = UiText.StringResource(R.string.error_api))) }
                    }
            }
        }
    }

    /**
     * Works like loadArticleById but is keyed on articleUri, and both paths write the same state
     * fields.
     */
    private fun loadArticleByUri() {
        viewModelScope.launch {
            newsRepository.getNewsArticleByUri(stateFlow.first().articleUri)
                .subscribeOn(Schedulers.io())
                .asFlow()
                .asResult()
                .collect { result ->
                result
                    .onSuccess { article ->
                        if (article.isNotEmpty()) {
                            setState {
                                copy(
                                    articleContents = article.first(),
                                    uiState = UiState.Idle,
                                )
                            }
                        }
                    }
                    .onFailure {
                        setState { copy(uiState = UiState.Error(error = UiText.StringResource(R.string.error_api))) }
                    }
            }
        }
    }

    /**
     * Refreshes the news article and its reactions, by uri when one is set, otherwise by id.
     */
    private fun updateArticle() {
        viewModelScope.launch {
            if (stateFlow.first().articleUri.isNotEmpty()) {
                updateArticleByUri()
            } else {
                updateArticleById()
            }
        }
    }

    /**
     * Runs the article update and then, only if it completed, the reaction update for the same id
     * with the "post" type. Both are awaited as one chain, so a failure in either step ends up in
     * onFailure.
     */
    private fun updateArticleById() {
        viewModelScope.launch {
            // Loading is set before the requests, so the screen shows progress even when the
            // stream has already delivered an article.
            setState { copy(uiState = UiState.Loading) }
            suspendRunCatching {
                // articleId is read from state once for each call while the chain is built, so
                // both reads happen before either request runs.
                newsRepository.updateNewsArticle(stateFlow.first().articleId)
                    .andThen(
                        newsRepository.updateReactions(stateFlow.first().articleId, "post"),
                    )
                    .subscribeOn(Schedulers.io()).await()
            }
                .onSuccess {
                    setState { copy(uiState = UiState.Idle) }
                }
                .onFailure { throwable ->
                    Timber.e(throwable, "Failed updating news article")
                    // The failure is logged and shown as error_update_news; the article contents
                    // stay as they were.
                    setState { copy(uiState = UiState.Error(error = UiText.StringResource(R.string.error_update_news))) }
                }
        }
    }

    /**
     * Unlike the id path, the article id is not known in advance here: the update by uri returns
     * it.
     */
    private fun updateArticleByUri() {
        viewModelScope.launch {
            setState { copy(uiState = UiState.Loading) }
            suspendRunCatching {
                // The update by uri yields the id of the article, which is used for the reactions.
                val postId = newsRepository.updateNewsArticleByUri(stateFlow.first().articleUri)
                    .subscribeOn(Schedulers.io()).await()
                setState { copy(articleId = postId) }
                // This runs only after the article update has returned its id. The id is already
                // stored, so a failure here does not discard it.
                newsRepository.updateReactions(postId, "post").subscribeOn(Schedulers.io()).await()
                postId
            }
                .onSuccess { postId ->
                    setState {
                        // articleId is written again together with Idle, so on success the state
                        // holds the returned id and Idle in the same update.
                        copy(
                            articleId = postId,
                            uiState = UiState.Idle,
                        )
                    }
                }
                .onFailure { throwable ->
                    Timber.e(throwable, "Failed updating news article")
                    // If the uri update returns 42 and updateReactions then throws, the state ends
                    // with articleId 42 and uiState Error(error_update_news).
                    setState { copy(uiState = UiState.Error(error = UiText.StringResource(R.string.error_update_news))) }
                }
        }
    }

    /**
     * Starts the single collector for pendingActions. Each action sets Loading and subscribes to
     * its repository call on the io scheduler. Success sets uiState back to Idle, and failure sets
     * an Error with a message chosen for that action. subscribe returns at once, so the collector
     * can take the next action before the previous request finishes.
     */
    private fun bindActions() {
        viewModelScope.launch {
            pendingActions.collect { action ->
                when (action) {
                    is UiAction.PostComment -> {
                        // commentPosted is cleared at the start, so a true value afterwards means
                        // this post succeeded.
                        setState { copy(uiState = UiState.Loading, postingComment = true, commentPosted = false) }
                        // doOnSuccess queues an Update action as soon as the server accepts the
                        // comment, which refreshes the article and its reactions next to the state
                        // change in the success callback.
                        newsRepository.postComment(action.postId, action.reaction, action.parentCommentId)
                            .doOnSuccess { viewModelScope.launch { pendingActions.emit(UiAction.Update) } }
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                {
                                    setState {
                                        copy(
                                            uiState = UiState.Idle,
                                            postingComment = false,
                                            commentPosted = true,
                                        )
                                    }
                                },
                                {
                                    // On failure commentPosted stays false from the start of the
                                    // post, and postingComment is reset.
                                    setState {
                                        copy(
                                            uiState = UiState.Error(error = UiText.StringResource(R.string.comment_error)),
                                            postingComment = false,
                                        )
                                    }
                                },
                            )
                    }

                    is UiAction.AddReaction -> {
                        setState { copy(uiState = UiState.Loading) }
                        // A new coroutine is started only to read the current articleId with the
                        // suspending stateFlow.first(), so the collector does not wait for that
                        // read.
                        viewModelScope.launch {
                            newsRepository.addReaction(stateFlow.first().articleId, action.reaction)
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    { setState { copy(uiState = UiState.Idle) } },
                                    {
                                        setState {
                                            copy(
                                                uiState = UiState.Error(
                                                    error = UiText.StringResource(R.string.error_action),
                                                ),
                                            )
                                        }
                                    },
                                )
                        }
                    }

                    is UiAction.DeleteComment -> {
                        setState { copy(uiState = UiState.Loading) }
                        // Comment actions carry their own ids, so this case and the other comment
                        // cases subscribe directly without reading state.
                        newsRepository.deleteComment(action.commentId)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { setState { copy(uiState = UiState.Idle) } },
                                {
                                    setState {
                                        copy(
                                            uiState = UiState.Error(
                                                error = UiText.StringResource(R.string.error_delete_comment),
                                            ),
                                        )
                                    }
                                },
                            )
                    }

                    is UiAction.Update -> updateArticle()
                    is UiAction.LoadArticle -> loadArticle()
                    is UiAction.LikePost -> {
                        setState { copy(uiState = UiState.Loading) }
                        // As with AddReaction, the article id is read from state in its own
                        // coroutine, and likes is passed through unchanged.
                        viewModelScope.launch {
                            newsRepository.likeNewsArticle(stateFlow.first().articleId, action.likes)
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    { setState { copy(uiState = UiState.Idle) } },
                                    {
                                        setState {
                                            copy(
                                                uiState = UiState.Error(
                                                    error = UiText.StringResource(R.string.error_action),
                                                ),
                                            )
                                        }
                                    },
                                )
                        }
                    }

                    is UiAction.LikeComment -> {
                        // Takes the comment id and likes from the action; a failure shows the same
                        // error_action message as the reaction and post-like cases.
                        setState { copy(uiState = UiState.Loading) }
                        newsRepository.likeComment(action.commentId, action.likes)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { setState { copy(uiState = UiState.Idle) } },
                                {
                                    setState {
                                        copy(
                                            uiState = UiState.Error(
                                                error = UiText.StringResource(R.string.error_action),
                                            ),
                                        )
                                    }
                                },
                            )
                    }

                    is UiAction.UnLikePost -> {
                        setState { copy(uiState = UiState.Loading) }
                        // Mirrors LikePost with the unlike call: the same id lookup from state and
                        // the same error message.
                        viewModelScope.launch {
                            newsRepository.unLikeNewsArticle(stateFlow.first().articleId, action.likes)
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    { setState { copy(uiState = UiState.Idle) } },
                                    {
                                        setState {
                                            copy(
                                                uiState = UiState.Error(
                                                    error = UiText.StringResource(R.string.error_action),
                                                ),
                                            )
                                        }
                                    },
                                )
                        }
                    }

                    is UiAction.UnLikeComment -> {
                        // Mirrors LikeComment with the unlike call, using the ids carried by the
                        // action.
                        setState { copy(uiState = UiState.Loading) }
                        newsRepository.unLikeComment(action.commentId, action.likes)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { setState { copy(uiState = UiState.Idle) } },
                                {
                                    setState {
                                        copy(
                                            uiState = UiState.Error(
                                                error = UiText.StringResource(R.string.error_action),
                                            ),
                                        )
                                    }
                                },
                            )
                    }
                }
            }
        }
    }

    /**
     * Hilt generates the implementation, and Mavericks calls create with the state returned by
     * initialState in the companion.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<NewsDetailViewModel, NewsDetailViewState> {
        override fun create(initialState: NewsDetailViewState): NewsDetailViewModel
    }

    /**
     * The delegate resolves the Hilt factory for this class, and only initialState is overridden
     * here.
     */
    companion object : MavericksViewModelFactory<NewsDetailViewModel, NewsDetailViewState> by HiltMavericksViewModelFactory<NewsDetailViewModel, NewsDetailViewState>(NewsDetailViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): NewsDetailViewState? {
            // The cast requires the view model to be created from a fragment and throws
            // ClassCastException for any other ViewModelContext. requireArguments throws
            // IllegalStateException when the fragment has no arguments bundle.
            val fragment: Fragment = (viewModelContext as FragmentViewModelContext).fragment()
            // Only articleId and articleUri come from the arguments; all other fields keep the
            // defaults of the NewsDetailViewState constructor.
            return NewsDetailViewState(
                articleId = NewsDetailFragmentArgs.fromBundle(fragment.requireArguments()).articleId,
                articleUri = NewsDetailFragmentArgs.fromBundle(fragment.requireArguments()).uri,
            )
        }
    }
}
