/*
 * Shows a club's details: name, city, logo, announcement, contact and info rows, and a map marker
 * at the club's geocoded address. The Mavericks view model holds the state, and invalidate redraws
 * the screen from it after each state change. Rows whose field is null or empty are hidden.
 * Tapping a row logs an analytics action, then starts an external intent only if some app can
 * handle it. onViewCreated sets up the toolbar, a screen-name analytics hook and the button that
 * leads to the club detail screen, while invalidate starts the map work in a coroutine bound to
 * the view lifecycle.
 */
package nl.dorvania.android.ui.clubinfo

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ktx.awaitMap
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Club
import nl.dorvania.android.databinding.FragmentClubInfoBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.isDarkThemeOn
import nl.dorvania.android.views.Announcement

@AndroidEntryPoint
class ClubInfoFragment : Hilt_ClubInfoFragment(), MavericksView {

    /**
     * Used only in setupMap, to run the geocoding lookup away from the main thread.
     */
    @Inject lateinit var ioDispatcher: CoroutineDispatcher

    private var binding by autoCleared<FragmentClubInfoBinding>()
    private val viewModel: ClubInfoViewModel by fragmentViewModel()
    /**
     * Gives federationReferenceId, which is passed on when navigating to the club detail screen.
     */
    private val args: ClubInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentClubInfoBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.apply {
            setupWithNavController(findNavController())
        }

        // UniqueOnly with a fixed key means a club value already seen is not delivered again when
        // the subscription restarts, so the screen name is logged once per distinct club, not on
        // every re-subscription; a null club is skipped.
        viewModel.onEach(ClubInfoViewState::club, UniqueOnly("analytics")) { club ->
            club?.let {
                binding.topAppBar.title = it.name
                AnalyticsUtil.trackScreenName(requireActivity(), "clubs/detail/${it.federationReferenceId}/info")
            }
        }

        binding.bViewClub.setOnClickListener {
            // let runs even when there is no previous entry; the id is then null, fails the
            // comparison below and falls through to navigate.
            findNavController().previousBackStackEntry?.destination?.id.let { id ->
                if(id == R.id.clubDetailFragment) {
                    // Going back instead of navigating avoids stacking a second detail screen when
                    // the user arrived from one.
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(ClubInfoFragmentDirections.actionClubInfoFragmentToClubDetailFragment(args.federationReferenceId))
                }
            }
        }
    }

    /**
     * Runs on every state change and returns early while the club is null, so the text and click
     * listeners below are set again on each pass.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val club = state.club ?: return@withState
        // Called on each render that has a club, so each call launches another map coroutine.
        setupMap(club)
        binding.tvClub.text = club.name
        binding.tvCity.text = club.city
        binding.ivClubLogo.load(club.logo) {
            error(R.drawable.ic_placeholder)
            placeholder(R.drawable.ic_placeholder)
        }
        binding.announcement.bind(club.announcement)

        val address = "${club.address}, ${club.city}"
        binding.address.text = address
        // The q parameter makes a maps app search for the encoded text, for example "Main 1, Town"
        // becomes q=Main+1%2C+Town.
        val addressUri = Uri.parse("geo:0,0?q=${URLEncoder.encode(address, "UTF-8")}")
        binding.address.setOnClickListener {
            AnalyticsUtil.trackUIAction(requireContext(), "tap", "route")
            with(Intent(Intent.ACTION_VIEW)) {
                data = addressUri
                // Without this check, startActivity would throw ActivityNotFoundException when no
                // installed app handles the intent.
                if (resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(this)
                }
            }
        }

        // The row is hidden for an empty phone too, but let below still runs for an empty string,
        // setting text and a listener on the hidden row.
        binding.phoneRow.isVisible = !club.phone.isNullOrEmpty()
        club.phone?.let { phone ->
            binding.phone.text = phone
            binding.phoneRow.setOnClickListener {
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "phone")
                with(Intent(Intent.ACTION_DIAL)) {
                    data = Uri.parse("tel:$phone")
                    if (resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(this)
                    }
                }
            }
        }

        binding.mailRow.isVisible = !club.email.isNullOrEmpty()
        club.email?.let { email ->
            binding.email.text = email
            binding.mailRow.setOnClickListener {
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "mail")
                with(Intent(Intent.ACTION_SENDTO)) {
                    data = Uri.parse("mailto:$email")
                    if (resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(this)
                    }
                }
            }
        }

        binding.siteRow.isVisible = !club.website.isNullOrEmpty()
        club.website?.let { website ->
            binding.website.text = website
            binding.siteRow.setOnClickListener {
                AnalyticsUtil.trackUIAction(requireContext(), "tap", "website")
                val uri = Uri.parse(validateUrl(website))
                with(Intent(Intent.ACTION_VIEW, uri)) {
                    if (resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(this)
                    }
                }
            }
        }

        // The text is set even when parking is null, and a TextView shows null as empty.
        binding.parkingRow.isVisible = !club.parking.isNullOrEmpty()
        binding.park.text = club.parking

        binding.paymentRow.isVisible = !club.paymentOptions.isNullOrEmpty()
        binding.paymentOptions.text = club.paymentOptions

        binding.shirtRow.isVisible = !club.tenue.isNullOrEmpty()
        binding.shirt.text = club.tenue

        // hockeyTypes is a non-null list; a list of "a" and "b" is shown as "a, b".
        binding.hockeyTypesRow.isVisible = club.hockeyTypes.isNotEmpty()
        binding.hockeyTypes.text = club.hockeyTypes.joinToString(", ")
    }

    private fun validateUrl(url: String): String {
        return when {
            url.startsWith("http") -> url
            else -> "https://$url"
        }
    }

    private fun setupMap(club: Club) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts again each time the view lifecycle reaches STARTED again, so the
            // lookup and the marker are repeated after each stop and start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If no fragment has the "map" tag, map is null and every map call below is
                // skipped, but geocoding still runs.
                val mapFragment = childFragmentManager.findFragmentByTag("map") as? SupportMapFragment
                val map: GoogleMap? = mapFragment?.awaitMap()
                if (requireActivity().isDarkThemeOn()) {
                    map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.maps_dark_json))
                }
                // runCatching turns an exception thrown by the Geocoder into a failed Result,
                // which onSuccess below ignores.
                val fields = withContext(ioDispatcher) {
                    runCatching {
                        // The listener-based geocoding lookup only exists from API 33 on
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            // Before API 33 this blocking call returns a list or null, which is
                            // why addresses is handled as nullable below.
                            @Suppress("DEPRECATION")
                            Geocoder(requireContext()).getFromLocationName("${club.address}, ${club.zipcode}, ${club.city}", 1)
                        } else {
                            // The callback form is resumed with the result list, or an empty list on
                            // error, which bridges the listener into this coroutine.
                            suspendCancellableCoroutine { cont ->
                                Geocoder(requireContext()).getFromLocationName("${club.address}, ${club.zipcode}, ${club.city}", 1, object : Geocoder.GeocodeListener {
                                    // The listener gets the matches found; with a limit of 1 that
                                    // is at most one address.
                                    override fun onGeocode(addresses: MutableList<Address>) {
                                        cont.resume(addresses)
                                    }

                                    // An error resumes with an empty list instead of throwing, so
                                    // the coroutine never waits forever and no marker is added.
                                    override fun onError(errorMessage: String?) {
                                        cont.resume(emptyList())
                                    }
                                })
                            }
                        }
                    }
                }
                // Only the first match is used; a null or empty result leaves the map unchanged.
                fields.onSuccess { addresses ->
                    addresses?.getOrNull(0)?.let { address ->
                        val position = LatLng(address.latitude, address.longitude)
                        map?.addMarker(
                            MarkerOptions().apply {
                                position(position)
                                // friendlyName is the marker's info-window title, and
                                // showInfoWindow opens that window at once.
                                title(club.friendlyName)
                                icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                            }
                        )?.showInfoWindow()
                        // Centers the map on the marker at zoom 14, moving without animation.
                        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 14f))
                    }
                }
            }
        }
    }
}
