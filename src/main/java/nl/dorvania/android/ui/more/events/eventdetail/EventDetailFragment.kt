/*
 * Shows one event's details in Compose. It builds a view model tied to the event id from the
 * navigation arguments and collects its UI state. User actions are routed to navigation: back goes
 * up the stack, and items use a typed action carrying both the item and event ids. Matches and
 * competitions are opened through deep-link URIs instead.
 */
package nl.dorvania.android.ui.more.events.eventdetail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint(Fragment::class)
class EventDetailFragment : Hilt_EventDetailFragment() {

    // Get the passed arguments from the previous fragment
    val args: EventDetailFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // The screen name includes the event id, so event 42 is reported as "events/detail/42". It
        // is tracked on every resume, not only when the fragment is first created.
        AnalyticsUtil.trackScreenName(requireActivity(), "events/detail/" + args.eventId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        // The id reaches the view model through creation extras. An existing instance in the
        // fragment's store is reused, so factory.create runs only when no instance exists yet.
        val eventDetailViewModel: EventDetailViewModel by viewModels(
            extrasProducer = {
                // Hand the event id to the assisted view model factory
                defaultViewModelCreationExtras.withCreationCallback<EventDetailViewModel.Factory> { factory ->
                    factory.create(args.eventId)
                }
            }
        )

        // Each new emission of uiState recomposes the content below with the latest value.
        val uiState = eventDetailViewModel.uiState.collectAsState()

        val event = uiState.value.event

        AppTheme {
            EventDetailContent(
                event = event,
                uiState = uiState.value,
                onRefresh = eventDetailViewModel::refresh,
                onItemClick = ::navigateToItem,
                onBackClick = ::navigateUp,
                onMatchClick = ::gotoMatch,
                onCompetitionClick = ::gotoCompetition
            )
        }
    }

    internal fun navigateUp() {
        findNavController().navigateUp()
    }

    internal fun gotoCompetition(competitionId: Long, type: CompetitionType) {
        val req = NavDeepLinkRequest
            .Builder
            .fromUri(Uri.parse("hockey://competitionDetail/$competitionId/$type/0"))
            .build()
        findNavController().navigate(req)
    }

    /**
     * The path order is match id, competition type, then competition id. It must match a deep link
     * in the navigation graph, or navigate throws IllegalArgumentException.
     */
    internal fun gotoMatch(match: PartialMatch) {
        val req = NavDeepLinkRequest
            .Builder
            .fromUri(Uri.parse("hockey://matchDetailPager/${match.id}/${match.competitionType}/${match.competitionId}"))
            .build()
        findNavController().navigate(req)
    }

    /**
     * The current event id is passed along with the item id, so the item screen receives both.
     */
    internal fun navigateToItem(itemId: Long) {
        navigateSafe(
            EventDetailFragmentDirections.actionEventDetailFragmentToEventDetailItemFragment(
                itemId,
                args.eventId
            )
        )
    }
}
