/*
 * Shows the actions list of a match detail pager page and reads state from a view model it shares
 * with its parent fragment. Each Mavericks `invalidate` call rebuilds the list from `matchData`
 * and swaps the toolbar menu according to live access. An adapter observer registered only between
 * `onResume` and `onPause` shows a "new actions" chip when items arrive while the header is
 * scrolled out of view. Scrolling back to the header, or tapping the chip, hides it again. Map,
 * ticket and weather taps leave the app through intents or custom tabs.
 */
package nl.dorvania.android.ui.match

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.R
import nl.dorvania.android.databinding.FragmentMatchDetailBinding
import nl.dorvania.android.ui.common.adapter.HeaderItem
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchCountdownDelegateAdapter
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchDetailAdapter
import nl.dorvania.android.ui.myhockey.detail.adapters.MatchMapDelegateAdapter
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import nl.dorvania.android.utils.openCustomTab
import nl.dorvania.android.utils.smoothSnapToPosition

@AndroidEntryPoint
class MatchActionsDetailFragment : Hilt_MatchActionsDetailFragment(), MavericksView {

    var binding: FragmentMatchDetailBinding by autoCleared()
    /**
     * Resolved from the parent fragment, so this page sees the same state as the pager that hosts
     * it.
     */
    val viewModel: MatchDetailViewModel by parentFragmentViewModel()

    private var adapter: MatchDetailAdapter by autoCleared()

    /**
     * Ensures the initial snap to the first action is requested only until one layout pass has run
     * it.
     */
    private var actionsLoaded = false
    /**
     * Makes the screen-name event fire once per fragment instance, even though `invalidate` runs
     * on every state change.
     */
    private var didTrackAnalytics = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMatchDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        val defaultDispatcher = viewModel.defaultDispatcher

        // Only map, ticket, poule and weather taps do anything here; the other callbacks are empty
        // or null.
        val adapter = MatchDetailAdapter(
            defaultDispatcher = defaultDispatcher,
            onMapClick = ::openRoute,
            onDwfClick = {},
            onTicketClick = ::openTicketsUrl,
            onComposeAction = null,
            onOpenPouleClick = { clubId, competitionId ->
                findNavController().navigate(
                    MatchDetailPagerFragmentDirections.actionMatchDetailPagerFragmentToTeamComposeFragment(
                        clubId,
                        competitionId
                    )
                )
            },
            onWeatherClick = context::openCustomTab,
            onItemRemoved = {},
            onItemEdit = {}
        ).also {
            // Makes the RecyclerView hold back any restored scroll position until the adapter has
            // items, because the list is submitted asynchronously after the view is recreated.
            it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        this.adapter = adapter

        binding.rvMatchDetail.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Recycled map and countdown holders get their cleanup calls before they are reused
            // for another item.
            addRecyclerListener { holder ->
                if (holder is MatchMapDelegateAdapter.MatchMapHolder) {
                    holder.clearView()
                }

                if (holder is MatchCountdownDelegateAdapter.MatchCountdownHolder) {
                    holder.clearTimer()
                }
            }
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Works on a copy of the adapter's current list, so a submission during the
                    // scroll callback cannot change it mid-search.
                    val list = adapter.currentList.toList()
                    if (list.isEmpty()) return

                    val headerPosition = list.indexOfFirst { it is MatchDetailAdapter.DataItem.Header }
                    // Hide the pill once the header is scrolled back into view
                    if (((layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0) <= headerPosition) {
                        binding.chipNewActions.isGone = true
                    }
                }
            })
        }

        // Hides the chip first, then scrolls to the header. If no header item is present,
        // `indexOfFirst` gives -1 and no scroll happens.
        binding.chipNewActions.setOnClickListener {
            binding.chipNewActions.isGone = true

            val headerPosition = adapter.currentList.indexOfFirst { it is HeaderItem }

            if (headerPosition != -1) {
                binding.rvMatchDetail.smoothScrollToPosition(headerPosition)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is only attached while the fragment is resumed, so inserts while paused
        // never show the chip.
        adapter.registerAdapterDataObserver(adapterObserver)
    }

    override fun onPause() {
        super.onPause()
        // The observer is removed here so it cannot fire while the fragment is not resumed.
        adapter.clearDisposables()
        adapter.unregisterAdapterDataObserver(adapterObserver)
    }

    /**
     * Created lazily on first use from `onResume`, which runs on the main thread, so no
     * synchronisation is needed.
     */
    private val adapterObserver: RecyclerView.AdapterDataObserver by lazy(LazyThreadSafetyMode.NONE) {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                val list = adapter.currentList.toList()
                if (list.isEmpty()) return

                val headerPosition = list.indexOfFirst { it is MatchDetailAdapter.DataItem.Header }

                // Elvis binds tighter than `>`. For example, with the header at 2 and the first
                // visible item at 5, the chip shows. With no header, `headerPosition` is -1, so
                // any visible position 0 or higher shows it.
                if ((binding.rvMatchDetail.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                        ?: 0 > headerPosition) {
                    showListUpdatedPill()
                }
            }
        }
    }

    /**
     * Menu used when the match grants live access. It adds an entry that opens the match detail
     * screen.
     */
    private val ftkMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.match_ftk_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return if (menuItem.itemId == R.id.legend) {
                showDialog()
                true
            } else if (menuItem.itemId == R.id.open_ftk) {
                withState(viewModel) {
                    // `popUpTo` the pager, inclusive, removes the pager from the back stack, so
                    // Back does not return to it.
                    findNavController().navigate(
                        MatchDetailPagerFragmentDirections.actionMatchDetailPagerFragmentToMyMatchDetailFragment(it.matchId),
                        navOptions {
                            popUpTo(R.id.matchDetailPagerFragment) { inclusive = true }
                        }
                    )
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Menu for matches without live access. It only offers the legend dialog.
     */
    private val noFtkMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.match_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return if (menuItem.itemId == R.id.legend) {
                showDialog()
                true
            } else {
                false
            }
        }
    }

    private fun showDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.legend)
            .setView(R.layout.legend_match)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Logs the tap, then asks any app that can view the location URI to open it.
     */
    private fun openRoute(name: String, latLng: LatLng) {
        activity?.apply {
            AnalyticsUtil.trackUIAction(this, "tap", "route")
            // Map point based on address that user can select to navigate from current location,
            // or just open some app that knows what "geo:0,0?q=" is
            val gmmIntentUri = Uri.parse("geo:${latLng.latitude}, ${latLng.longitude}?q=$name")
            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.data = gmmIntentUri
            // Without a resolving activity the intent is dropped, which avoids an
            // `ActivityNotFoundException` when no map app is installed.
            if (mapIntent.resolveActivity(packageManager) != null) {
                this@MatchActionsDetailFragment.startActivity(mapIntent)
            }
        }
    }

    private fun openTicketsUrl(uri: Uri) {
        val intent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    .build()
            )
            .build()

        // If the custom tab cannot be launched, it falls back to a plain `ACTION_VIEW` intent,
        // sent only when some activity resolves it.
        try {
            intent.launchUrl(requireActivity(), uri)
        } catch (exception: Throwable) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        } finally {
            // In `finally`, so the outbound event is logged whether the tab, the fallback or
            // neither opened.
            AnalyticsUtil.trackEvent(requireActivity(), "outbound", "open", uri.toString())
        }
    }

    private fun showListUpdatedPill() {
        binding.chipNewActions.isVisible = true
    }

    /**
     * Mavericks calls this on every state change of the view model, so all work here must be safe
     * to repeat.
     */
    override fun invalidate() {
        withState(viewModel) {
            val matchData = it.matchData

            if (matchData != null) {
                // The list is resubmitted on every state change while `matchData` is present.
                adapter.transformDataAndSubmitList(matchData, requireContext(), false)

                if (!didTrackAnalytics) {
                    AnalyticsUtil.trackScreenName(
                        activity,
                        "clubs/match/${matchData.headerData.homeTeam.name} - ${matchData.headerData.awayTeam.name}/actions"
                    )

                    didTrackAnalytics = true
                }

                // The toolbar comes from the activity layout and is cast to `MenuHost`. The cast
                // fails if the view with that id is not a `MenuHost`.
                requireActivity().findViewById<View>(R.id.topAppBar).let {
                    it as MenuHost
                }.let { menuHost ->
                    // Remove both menu providers and only add the correct one
                    menuHost.removeMenuProvider(ftkMenuProvider)
                    menuHost.removeMenuProvider(noFtkMenuProvider)
                    // When `liveAccess` changes between state updates, the menu switches on the
                    // next `invalidate`. Registration is tied to the view lifecycle and limited to
                    // `RESUMED`, so the menu appears only while this page is resumed.
                    if (matchData.match.permissions.liveAccess) {
                        menuHost.addMenuProvider(
                            ftkMenuProvider,
                            viewLifecycleOwner,
                            Lifecycle.State.RESUMED
                        )
                    } else {
                        menuHost.addMenuProvider(
                            noFtkMenuProvider,
                            viewLifecycleOwner,
                            Lifecycle.State.RESUMED
                        )
                    }
                }
            }

            // Runs only once actions exist. Empty or null actions leave `actionsLoaded` false, so
            // a later state update with actions can still trigger the snap.
            if (!actionsLoaded && matchData != null && !matchData.actions.isNullOrEmpty()) {
                binding.rvMatchDetail.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on its first call, so the snap happens at most once per
                        // registered listener.
                        v.removeOnLayoutChangeListener(this)
                        // Scroll to the first action once the list has been laid out
                        binding.rvMatchDetail.smoothSnapToPosition(0)
                        actionsLoaded = true
                    }
                })
            }
        }
    }
}
