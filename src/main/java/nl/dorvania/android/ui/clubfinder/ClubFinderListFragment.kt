/*
 * Shows one category of clubs in a RecyclerView, with an optional ad banner, using a view model
 * shared with the parent fragment. The category and the tap action arrive as fragment arguments
 * set by newInstance. onCreateView builds the adapter and binding, and onViewCreated reads the
 * category and may start the banner. clubType must be set there before invalidate reads it.
 * invalidate then picks the state list that matches the category, sends it to the adapter and
 * toggles the empty-results label.
 */
package nl.dorvania.android.ui.clubfinder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import nl.dorvania.android.R
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.core.UiState
import nl.dorvania.android.core.model.data.ClubFinderAction
import nl.dorvania.android.core.model.data.ClubResourceType
import nl.dorvania.android.databinding.FragmentClubFinderListBinding
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.fragment.navigateSafe
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class ClubFinderListFragment : Hilt_ClubFinderListFragment(), MavericksView {

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    private var binding by autoCleared<FragmentClubFinderListBinding>()
    private var adapter by autoCleared<ClubAdapter>()
    private val viewModel: ClubFinderViewModel by parentFragmentViewModel()
    private lateinit var clubType: ClubResourceType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or mismatched type falls back to Unknown, which makes invalidate show an empty
        // list.
        clubType = requireArguments()
            .getParcelableCompat(ARG_TYPE)
            ?: ClubResourceType.Unknown

        // The banner is requested only when the consent manager allows ad requests; otherwise the
        // ad views stay as the layout defines them.
        if (googleMobileAdsConsentManager.canRequestAds) {
            loadBanner()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The action argument is read again on each tap; AddFavoriteClub submits to the shared
        // view model and returns without navigating.
        adapter = ClubAdapter(defaultDispatcher) { club ->
            // React to the user tapping an item in the RecyclerView.
            val clubFinderAction = arguments?.getSerializableCompat<ClubFinderAction>(ARG_ACTION)

            if (clubFinderAction == ClubFinderAction.AddFavoriteClub) {
                viewModel.submitAction(UiAction.AddFavoriteClub(club))
                return@ClubAdapter
            }

            // Navigation uses the pager fragment's generated directions, and the action falls back
            // to None when the argument is absent.
            val direction = ClubFinderPagerFragmentDirections.actionNavClubsToClubDetailFragment(
                federationReferenceId = club.federationReferenceId,
                action = arguments?.getSerializableCompat<ClubFinderAction>(ARG_ACTION)
                    ?: ClubFinderAction.None
            )
            navigateSafe(direction)
        }

        // PREVENT_WHEN_EMPTY holds back the saved scroll position until the list has items, so
        // restoring onto an empty list cannot lose it.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding = FragmentClubFinderListBinding.bind(inflater.inflate(R.layout.fragment_club_finder_list, container, false)).apply {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
        }

        return binding.root
    }

    private fun loadBanner() {
        // Create an ad request
        val adRequest = AdManagerAdRequest.Builder().build()

        // Keep the ad hidden until it has loaded.
        binding.publisherAdView.visibility = View.GONE
        // The listener keeps the binding from when the request started, because reading the
        // auto-cleared property later, after the view is gone, would fail.
        val adBinding = binding
        binding.publisherAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adBinding.publisherAdView.visibility = View.VISIBLE
                adBinding.bannerHolder.visibility = View.VISIBLE
            }
        }
        // Start loading the ad in the background.
        binding.publisherAdView.loadAd(adRequest)
    }

    /**
     * Regular maps to state.clubs and Business to state.companies; any other type, including
     * National and Unknown, yields an empty list.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val items = when (clubType) {
            ClubResourceType.Regular -> state.clubs
            ClubResourceType.Business -> state.companies
            else -> emptyList()
        }

        adapter.determineCornersAndSubmitList(items)
        // An empty list while Loading keeps the label hidden, so "no results" does not flash
        // before data arrives; an empty list in any other state shows it.
        if (items.isEmpty() && state.uiState != UiState.Loading) {
            binding.tvNoResults.visibility = View.VISIBLE
        } else if (items.isNotEmpty() || state.uiState == UiState.Loading) {
            binding.tvNoResults.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_TYPE = "arg_type"
        private const val ARG_ACTION = "arg_action"

        /**
         * The type is stored as a Parcelable and the action as a Serializable, matching the two
         * readers below.
         */
        fun newInstance(type: ClubResourceType, action: ClubFinderAction) =
            ClubFinderListFragment().apply {
                arguments = bundleOf(ARG_TYPE to type, ARG_ACTION to action)
            }
    }
}

// Reads a typed Parcelable, using the type-safe API on Android 13 and newer.
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        // The untyped call can return any stored value; the safe cast turns a value of the wrong
        // type into null.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

// Reads a typed Serializable, using the type-safe API on Android 13 and newer.
private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        // As above, a stored value that is not a T comes back as null instead of throwing.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
