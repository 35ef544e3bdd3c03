/*
 * Builds the Oranje hockey screen as a Compose LazyColumn inside a Fragment. The column shows
 * upcoming events and matches, link cards, teams, an optional news block with a button for more
 * news, a shop card and a history section, all read from the state of a Mavericks view model. Each
 * item is narrowed to one shared width fraction picked from the window width class, so content
 * stays centred on wide screens. Child composables receive the fragment itself, and the internal
 * open methods below are its navigation entry points, using either generated directions or
 * deep-link URIs. Web links go through openWebPage, which tries a Custom Tab first and falls back
 * to a plain view intent.
 */
package nl.dorvania.android.ui.oranje

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.navigation.navOptions
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.news.ContentType
import nl.dorvania.android.ui.oranje.composables.CallToActionCard
import nl.dorvania.android.ui.oranje.composables.Header
import nl.dorvania.android.ui.oranje.composables.HistoryCard
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe
import timber.log.Timber

/**
 * The fragment keeps no fields of its own, and everything it shows comes from the view model state
 * collected inside the composition.
 */
class OranjeHockeyComposeFragment : Fragment() {

    /**
     * The opt-in is needed because calculateWindowSizeClass is marked experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        // Collecting the state as Compose state means every new view-model state recomposes the
        // column below with fresh events, matches, teams and news.
        val viewModel: OranjeHockeyViewModel = mavericksViewModel()
        val state by viewModel.collectAsState()
        // This comes from a resource value rather than the window size class, so whether two match
        // cards share the pager follows the resource qualifiers, not the current window width.
        val isTablet = resources.getBoolean(R.bool.is_tablet)

        // On larger screens only use a fraction of the available width
        val windowSizeClass = calculateWindowSizeClass(requireActivity())
        // With the standard thresholds, a 1000dp-wide window is Expanded and gets 0.55, so items
        // span about 550dp. A 700dp window is Medium and gets 0.7, and Compact phones fall through
        // to the full width.
        val widthFraction = when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Medium -> 0.7f
            WindowWidthSizeClass.Expanded -> 0.55f
            else -> 1f
        }

        // A Unit key runs this once each time the composition enters, not on recomposition, so the
        // screen name is tracked again only when the view is recreated.
        LaunchedEffect(Unit) {
            AnalyticsUtil.trackScreenName(requireActivity(), "oranjehockey")
        }

        // Scaffold supplies innerPadding below the top bar, and the column applies it so the first
        // item is not hidden under the bar.
        AppTheme {
            Scaffold(
                topBar = {
                    AppTopBar(title = stringResource(R.string.title_oranje_hockey))
                },
            ) { innerPadding ->
                val modifier = Modifier.padding(innerPadding)
                // Horizontal centring is what puts the narrower, fraction-width items in the
                // middle on Medium and Expanded windows.
                LazyColumn(modifier = modifier, horizontalAlignment = CenterHorizontally) {
                    // Every item reads from this single snapshot of state, so all sections in one
                    // composition show the same data.
                    state.let { viewState ->
                        item {
                            // Two match cards share the pager only when the is_tablet resource is
                            // true.
                            NextEvents(
                                widthFraction = widthFraction,
                                event = viewState.event,
                                matches = viewState.matches,
                                showMatchDate = isTablet,
                                fragment = this@OranjeHockeyComposeFragment,
                            ).run { Content() }
                        }
                        // CTA: Tickets (webpage)
                        item {
                            // fillMaxWidth comes before padding, so the 16dp on each side is taken
                            // out of the fraction width. A 550dp slot leaves a 518dp card.
                            val cardModifier = Modifier
                                .fillMaxWidth(widthFraction)
                                .padding(horizontal = 16.dp)

                            // The card hands its url to openWebPage through a function reference,
                            // so the tap opens a Custom Tab and records an outbound analytics
                            // event.
                            CallToActionCard(
                                url = "https://tickets.sportsclub.example/oranje/tickets",
                                imageId = R.drawable.bg_cta_tickets,
                                onCtaClicked = ::openWebPage,
                                modifier = cardModifier
                            )
                        }
                        // Teams
                        item {
                            Header(
                                text = stringResource(R.string.title_activity_oranje_teams),
                                modifier = Modifier
                                    .fillMaxWidth(widthFraction)
                                    .padding(horizontal = 16.dp)
                            )
                        }
                        // The header and the cards are separate lazy items, so each is composed
                        // and recycled on its own.
                        item {
                            // The fragment is passed in so the team cards can navigate from this
                            // screen.
                            TeamsCards(
                                widthFraction = widthFraction,
                                teams = viewState.teams,
                                fragment = this@OranjeHockeyComposeFragment,
                            ).run { Content() }
                        }
                        // CTA: Instagram
                        item {
                            // Same width and padding rule as the ticket card, which keeps all link
                            // cards aligned with the headers.
                            val cardModifier = Modifier
                                .fillMaxWidth(widthFraction)
                                .padding(horizontal = 16.dp)

                            CallToActionCard(
                                url = "https://instagram.com/exampleteam",
                                imageId = R.drawable.bg_cta_instagram,
                                onCtaClicked = ::openWebPage,
                                modifier = cardModifier
                            )
                        }
                        // News
                        if (viewState.news.isNotEmpty()) {
                            // This header, the article cards and the more-news button exist only
                            // when the news list is non-empty. With no news, all three items are
                            // left out, not shown empty.
                            item {
                                Header(
                                    text = stringResource(R.string.title_news),
                                    modifier = Modifier
                                        .fillMaxWidth(widthFraction)
                                        .padding(horizontal = 16.dp)
                                )
                            }
                            item {
                                // LocalContext.current is read here in the composable scope
                                // because it cannot be read inside NextEvents or other plain
                                // constructors.
                                NewsCardItem(
                                    viewContext = LocalContext.current,
                                    widthFraction = widthFraction,
                                    articles = viewState.news,
                                    fragment = this@OranjeHockeyComposeFragment,
                                ).run { Content() }
                            }
                            item {
                                // The bottom padding is applied before the horizontal padding,
                                // which adds space below the button inside the same fraction width
                                // used by the cards.
                                Button(
                                    onClick = ::openNews,
                                    // Button & Card padding
                                    modifier = Modifier
                                        .fillMaxWidth(widthFraction)
                                        .padding(bottom = 16.dp)
                                        .padding(horizontal = 16.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = colorResource(id = R.color.orange),
                                        contentColor = colorResource(id = R.color.white)
                                    ),
                                ) {
                                    Text(text = stringResource(R.string.more_oranje_hockey_news))
                                }
                            }
                        }
                        // CTA: Shop (webpage)
                        item {
                            val cardModifier = Modifier
                                .fillMaxWidth(widthFraction)
                                .padding(horizontal = 16.dp)

                            CallToActionCard(
                                url = "https://fanshop.example/shop",
                                imageId = R.drawable.bg_cta_fanshop,
                                onCtaClicked = ::openWebPage,
                                modifier = cardModifier
                            )
                        }
                        // History (webpage)
                        item {
                            Header(
                                text = stringResource(R.string.title_oranje_hockey_history),
                                modifier = Modifier
                                    .fillMaxWidth(widthFraction)
                                    .padding(horizontal = 16.dp)
                            )
                        }
                        item {
                            val cardModifier = Modifier
                                .fillMaxWidth(widthFraction)
                                .padding(horizontal = 16.dp)

                            HistoryCard(
                                url = "https://history.federation.example/",
                                onHistorySelect = ::openWebPage,
                                modifier = cardModifier
                            )
                        }
                    }
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Navigation
    ///////////////////////////////////////////////////////////////////////////

    internal fun openNews() {
        // All three navigation arguments are fixed, so this always opens the news list for the
        // same category.
        navigateSafe(OranjeHockeyComposeFragmentDirections.actionOranjeHockeyComposeFragmentToNavNews(
            99L, "oranje_hockey", ContentType.FOR_CATEGORY
        ))
    }

    internal fun openTeam(teamId: Int) {
        // The team id is passed through unchanged as the argument of the generated direction.
        navigateSafe(OranjeHockeyComposeFragmentDirections.actionOranjeHockeyComposeFragmentToOranjeTeamsComposeFragment(teamId))
    }

    internal fun openEventDetail(eventId: Long) {
        // The event screen is reached through a deep-link URI, not a generated direction, so the
        // path must match a deep link declared in the navigation graph.
        navigateSafe(Uri.parse("hockey://event/$eventId"),
            navOptions {
                // restoreState asks the navigation component to restore any saved state for the
                // destination when it is navigated to again.
                restoreState = true
            }
        )
    }

    internal fun openMatchDetail(matchId: Long) {
        // The competition type is inserted into the path through string interpolation, so the
        // segment is whatever its toString returns.
        navigateSafe(Uri.parse("hockey://matchDetailPager/$matchId/${CompetitionType.International}/0"))
    }

    internal fun openNewsDetail(articleId: Int) {
        // The article id and a fixed category segment form the path, so it must match the
        // news-detail deep-link pattern.
        navigateSafe(Uri.parse("hockey://newsDetail/$articleId/oranje_hockey"))
    }

    internal fun openWebPage(url: String) {
        // When the fragment is detached, this returns before the try block, so nothing is opened
        // and no analytics event is sent.
        val context = activity ?: return
        // The toolbar is tinted with the app's primary color. Calling requireContext is fine here
        // because the activity check above has already passed.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    .build()
            )
            .build()

        // Every Throwable is caught, not only a missing-activity error, so any failure of the
        // Custom Tab launch falls back to the plain intent.
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (t: Throwable) {
            // The log shows the Custom Tabs intent that failed before the fallback is tried.
            Timber.e(t, "Activity was not found for intent, $customTabsIntent")

            // The fallback is a plain ACTION_VIEW for the same URL, so any installed browser or
            // app that handles the link can open it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Verify that the intent will resolve to an activity
            if (intent.resolveActivity(context.packageManager) != null)
                // If nothing resolves, this is skipped and the tap does nothing visible to the
                // user.
                startActivity(intent)
        } finally {
            // Because this sits in finally, the outbound event is tracked after success, after the
            // fallback and even when nothing could open the URL.
            AnalyticsUtil.trackEvent(activity, "outbound", "open", url)
        }
    }
}
