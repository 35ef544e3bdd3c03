/*
 * Shows one item of an event as a Compose screen and routes its clicks to other destinations. The
 * event and item ids come from navigation arguments and are handed to a Hilt assisted-injection
 * factory that builds the view model. The screen is drawn from that view model's uiState flow.
 * Clicks leave through the Navigation component: other items by a self-action, matches and
 * competitions by deep-link URIs.
 */
package nl.dorvania.android.ui.more.events.itemdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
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
import nl.dorvania.android.ui.more.events.compose.EventDetailScreen
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.fragment.navigateSafe

@AndroidEntryPoint
class EventItemDetailFragment : Hilt_EventItemDetailFragment() {

    val args: EventItemDetailFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen counts again; eventId 12 and itemId
        // 7 give "events/detail/12/7".
        AnalyticsUtil.trackScreenName(requireActivity(), "events/detail/${args.eventId}/${args.itemId}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        // The ids reach the factory only when the view model is first created; later compositions
        // get the instance already stored for this fragment.
        val viewModel: EventItemDetailViewModel by viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<EventItemDetailViewModel.Factory> { factory ->
                    factory.create(args.eventId, args.itemId)
                }
            },
        )
        val state by viewModel.uiState.collectAsState()
        val event = state.event
        val item = state.item
        AppTheme {
            // Nothing is drawn until both event and item are non-null, and this screen passes
            // isLoading as false and an empty refresh.
            if (event != null && item != null) {
                EventDetailScreen(
                    event = event,
                    isLoading = false,
                    item = item,
                    onRefresh = {},
                    onEventItemClick = ::navigateToItem,
                    onMatchClick = ::gotoMatch,
                    onCompetitionClick = ::gotoCompetition,
                    onBack = ::navigateUp,
                )
            }
        }
    }

    /**
     * Pushes another copy of this screen for the new item under the same event; the action takes
     * the item id first, then the event id.
     */
    private fun navigateToItem(itemId: Long) {
        navigateSafe(
            EventItemDetailFragmentDirections
                .actionEventDetailItemFragmentSelf(itemId, args.eventId),
        )
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun gotoMatch(match: PartialMatch) {
        // The path carries match id, competition type and competition id in that order, the type
        // as its string form.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(
                uri = "hockey://matchDetailPager/${match.id}/${match.competitionType}/${match.competitionId}".toUri(),
            ).build(),
        )
    }

    private fun gotoCompetition(
        competitionId: Long,
        competitionType: CompetitionType,
    ) {
        // The last path segment is always 0.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(
                "hockey://competitionDetail/$competitionId/$competitionType/0".toUri(),
            ).build(),
        )
    }
}
