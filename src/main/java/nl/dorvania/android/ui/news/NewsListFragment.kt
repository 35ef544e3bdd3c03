/*
 * Shows a news list as the main feed, for one tag, or for one category, picked by the navigation
 * argument contentType. That same choice decides which view-model loader starts in onCreate, the
 * list's display type, the toolbar title, the analytics screen name and the retry action. The
 * Compose list lives inside a view-binding layout and redraws from the Mavericks view model's
 * state. Each state change goes through invalidate, which rebuilds the toolbar menu for the login
 * state and shows or hides a retry snackbar. Taps in the list navigate through navigateSafe.
 */
package nl.dorvania.android.ui.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dorvania.android.R
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.databinding.FragmentNewsListBinding
import nl.dorvania.android.ui.news.compose.DisplayType
import nl.dorvania.android.ui.news.compose.NewsList
import nl.dorvania.android.ui.sso.SingleSignOnActivity
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.SnackbarUtils
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe
import nl.dorvania.android.utils.openCustomTab

@AndroidEntryPoint
class NewsListFragment : Hilt_NewsListFragment(), MavericksView {

    /**
     * Passed straight into NewsList below; it is only read from the composable, so it is set by
     * the time content is built.
     */
    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Assigned only in onCreateView, so setupToolbar, invalidate and the menu listeners must run
     * while the view exists.
     */
    private var binding: FragmentNewsListBinding by autoCleared()

    /**
     * tag and tagEncoded are read only for FOR_TAG, and categoryName and categoryId only for
     * FOR_CATEGORY.
     */
    private val args : NewsListFragmentArgs by navArgs()

    private val viewModel: NewsListViewModel by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The video carousel reads the cached videos; this fetches them.
        viewModel.updateVideos()

        // Loading starts in onCreate rather than onCreateView, so it runs once per fragment
        // instance and not again when the view is rebuilt on return from the back stack. Five
        // `when` blocks in this class switch on contentType, so a new ContentType needs a branch
        // in each one.
        when (args.contentType) {
            ContentType.DEFAULT -> viewModel.initNews()
            ContentType.FOR_TAG -> viewModel.initNewsForTag(args.tag, args.tagEncoded)
            ContentType.FOR_CATEGORY -> viewModel.initNewsForCategory(
                args.categoryName,
                args.categoryId
            )
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewsListBinding.inflate(inflater, container, false).apply {
            newsList.apply {
                // Ties the composition to the fragment's view lifecycle, so it is disposed when
                // the view is destroyed while the fragment stays on the back stack.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // Recomposes the list each time the view model emits a new state.
                    val state by viewModel.collectAsState()
                    // Example: a Compact window gives 1.0, so the list gets the full width, while
                    // an Expanded window gives 0.55, a little over half. The else branch falls
                    // back to full width.
                    val adjustRatio = when (calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                        WindowWidthSizeClass.Compact -> 1.0f // phones in portrait mode
                        WindowWidthSizeClass.Medium -> 0.7f // tablets in portrait mode and foldables
                        WindowWidthSizeClass.Expanded -> 0.55f // tablets in landscape mode
                        else -> 1.0f
                    }
                    AppTheme {
                        NewsListContent(viewModel::submitAction, state, adjustRatio)
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only tag and category lists get a back arrow; the default feed keeps the toolbar without
        // one.
        if (args.contentType != ContentType.DEFAULT) {
            binding.topAppBar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back_24dp)
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * The news list of the state; taps on an article, a category, a video or the video overview
     * navigate from here.
     */
    @Composable
    private fun NewsListContent(
        submitAction: (UiAction) -> Unit,
        state: NewsListViewState,
        widthFraction: Float,
    ) {
        NewsList(
            widthFraction = widthFraction,
            content = state.newsContent,
            videos = state.videos,
            displayType = when (args.contentType) {
                // Tag carries the tag name for display; Feed and Category carry nothing.
                ContentType.DEFAULT -> DisplayType.Feed
                ContentType.FOR_TAG -> DisplayType.Tag(args.tag)
                ContentType.FOR_CATEGORY -> DisplayType.Category
            },
            googleMobileAdsConsentManager = googleMobileAdsConsentManager,
            onNewsItemSelected = { item, categoryName ->
                navigateSafe(
                    NewsListFragmentDirections.actionNavNewsToNewsDetailFragment(
                        articleId = item.postId,
                        category = categoryName,
                    )
                )
            },
            onCategorySelected = { category ->
                navigateSafe(
                    NewsListFragmentDirections.actionNewsListFragmentSelf(
                        contentType = ContentType.FOR_CATEGORY,
                        categoryId = category.id,
                        categoryName = category.name,
                    )
                )
            },
            onVideoOverviewSelected = {
                navigateSafe(NewsListFragmentDirections.actionNewsListFragmentToVideoListFragment())
            },
            onVideoSelected = { id, type, status ->
                navigateSafe(
                    NewsListFragmentDirections.actionNewsListFragmentToVideoDetailFragment(id, type, status)
                )
            },
        )
    }

    /**
     * Example: a categoryName of "oranje_hockey" shows as "OranjeHockey" inside the formatted
     * title. Any other name is shown unchanged.
     */
    private fun setupToolbar() {
        when (args.contentType) {
            ContentType.DEFAULT -> {
                binding.topAppBar.title = getString(R.string.title_news)
            }

            ContentType.FOR_TAG -> {
                binding.topAppBar.title =
                    getString(R.string.title_for_tag_or_category, args.tag)
            }

            ContentType.FOR_CATEGORY -> {
                binding.topAppBar.title =
                    getString(R.string.title_for_tag_or_category,
                        args.categoryName.replace("oranje_hockey", "OranjeHockey"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is reapplied on each resume, which is after onCreateView, so the binding is
        // always set here.
        setupToolbar()
        when (args.contentType) {
            // Example: the tag "x" is tracked as "content/tag/x". A category uses the raw
            // categoryName, without the replacement the title applies.
            ContentType.DEFAULT -> AnalyticsUtil.trackScreenName(activity, "content")
            ContentType.FOR_TAG -> AnalyticsUtil.trackScreenName(
                activity,
                String.format("content/tag/%s", args.tag)
            )

            ContentType.FOR_CATEGORY -> AnalyticsUtil.trackScreenName(
                activity,
                String.format("content/category/%s", args.categoryName)
            )
        }
    }

    /**
     * Mavericks calls this on state updates, so the menu and snackbar always follow the latest
     * state.
     */
    override fun invalidate():Unit = withState(viewModel) { state ->
        handleLoginState(state.isLoggedIn)

        if (state.networkError) {
            // The snackbar stays up until it is dismissed, and it comes back on every invalidate
            // while networkError is true.
            SnackbarUtils.showSnackbarWithAction(
                binding.root,
                getString(R.string.error_api_news),
                getString(R.string.retry),
                Snackbar.LENGTH_INDEFINITE,
            ) {
                // Retry calls the update* loaders, not the init* ones from onCreate, using the
                // same arguments for each content type.
                when (args.contentType) {
                    ContentType.DEFAULT -> viewModel.updateNewsFeed()
                    ContentType.FOR_TAG -> viewModel.updateNewsForTag(args.tag, args.tagEncoded)
                    ContentType.FOR_CATEGORY -> viewModel.updateNewsForCategory(
                        args.categoryName,
                        args.categoryId
                    )
                }
            }
        } else {
            // Dismisses whatever snackbar SnackbarUtils is tracking once the error is gone.
            SnackbarUtils.dismiss()
        }
    }

    private fun handleLoginState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // inflateMenu adds to the existing menu, so clearing it first stops items from piling
            // up on repeated invalidations.
            binding.topAppBar.menu.clear()
            binding.topAppBar.inflateMenu(R.menu.account_menu)
            binding.topAppBar.overflowIcon =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_account_circle)
            binding.topAppBar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.logout -> {
                        AnalyticsUtil.trackUIAction(requireContext(), "tap", "sso-logout")
                        // The toolbar switches to the login menu only after the view model's state
                        // reports isLoggedIn false and invalidate runs again.
                        viewModel.submitAction(UiAction.LogOut)
                        return@setOnMenuItemClickListener true
                    }

                    R.id.edit_profile -> {
                        openCustomTab(requireContext(), getString(R.string.profile_url))
                        return@setOnMenuItemClickListener true
                    }

                    else -> false
                }
            }
        } else {
            // Clearing here likewise removes the account items left over when the state flips from
            // logged in to logged out.
            binding.topAppBar.menu.clear()
            binding.topAppBar.inflateMenu(R.menu.login_menu)
            binding.topAppBar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_login -> {
                        AnalyticsUtil.trackUIAction(
                            requireContext(), "tap",
                            getString(R.string.analytics_sso_login)
                        )
                        // Login runs in a separate activity; this fragment changes its menu only
                        // when a later state reports isLoggedIn true.
                        val intent = Intent(requireContext(), SingleSignOnActivity::class.java)
                        requireActivity().startActivity(intent)
                        return@setOnMenuItemClickListener true
                    }

                    else -> false
                }
            }
        }
    }

}
