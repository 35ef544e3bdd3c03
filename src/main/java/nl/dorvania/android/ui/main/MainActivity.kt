/*
 * Hosts the app's single navigation graph and bottom bar, and rebuilds the bar whenever the view
 * model reports a new tab order. onCreate reads the saved tab order synchronously and picks the
 * start destination from it. It then builds the menu and wires the bar to the NavController before
 * the destination listener and app-link handling run. Several lifecycle-bound coroutines feed it:
 * view model state goes to invalidate, calendar sync runs on each resume, and an in-app review
 * request is made on start. Ad consent is gathered on the injected dispatcher, and the
 * notification channel is created once per launch.
 */
package nl.dorvania.android.ui.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.mvrx.viewModel
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel
import nl.dorvania.android.R
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener
import nl.dorvania.android.databinding.ActivityMainNewBinding
import nl.dorvania.android.utils.AnalyticsUtil
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Inflated in onCreate before setContentView; every other method reads it, so none may run
     * earlier.
     */
    private lateinit var binding: ActivityMainNewBinding
    private lateinit var navController: NavController

    /**
     * Last tab order applied to the menu; invalidate compares against it so an unchanged order
     * does not clear and rebuild the bar.
     */
    private lateinit var currentNavOrder: BottomNavOrderModel

    val viewModel: MainViewModel by viewModel()

    /**
     * Set on first display and never reset, so the calendar explainer appears at most once per
     * activity instance even if the state flag arrives again.
     */
    private var dialogIsShown = false

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        // The block reruns on every return to STARTED and takes the first non-null review flag
        // each time, so a flag that stays true can trigger another request after a restart.
        lifecycleScope.launch {
            this@MainActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val shouldAskForReview = viewModel.shouldAskForReview.filterNotNull().first()
                // The review is skipped when Crashlytics reports that the previous run crashed.
                if (shouldAskForReview && !FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()) {
                    requestInAppReview()
                }
            }
        }
        setContentView(binding.root)
        // Read blocking so the start destination and menu are known before the graph is assigned;
        // it runs on the main thread.
        currentNavOrder = viewModel.getBottomNavOrderBlocking()
        checkConsent()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlow.collect(::invalidate)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Restarted on every resume, so the calendar is synced each time the activity
                // comes to the foreground.
                viewModel.syncCalendar()
            }
        }
        val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
        // Masks the night bits of uiMode; dark status bar icons are used only when night mode is
        // explicitly off, so UI_MODE_NIGHT_UNDEFINED gives light icons.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        windowInsetsController.isAppearanceLightStatusBars =
            currentNightMode == Configuration.UI_MODE_NIGHT_NO
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.main_nav_graph)
        // The first active item picks the start tab, so an empty active list throws
        // NoSuchElementException. For example, active [News, MyFeed] starts on nav_news.
        val startDestination = currentNavOrder.active.first().let {
            when (it) {
                BottomNavItem.MyFeed -> R.id.nav_feed
                BottomNavItem.MatchCenter -> R.id.nav_match_center
                BottomNavItem.News -> R.id.nav_news
                BottomNavItem.OranjeHockey -> R.id.nav_oranje_hockey
                BottomNavItem.More -> R.id.nav_more
            }
        }
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph
        // setupBottomNav sets the start again from active plus required and fills the menu; the
        // bar must be filled before setupWithNavController so the item ids match graph
        // destinations.
        setupBottomNav(currentNavOrder)
        binding.bottomNavigation.setupWithNavController(navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }
        setupNotificationChannels()
        handleAppLinks(intent)
    }

    private fun checkConsent() {
        lifecycleScope.launch(ioDispatcher) {
            val consentGatheringCompleteListener =
                OnConsentGatheringCompleteListener { consentError ->
                    if (consentError != null) {
                        Timber.w("UMP Consent error ${consentError.errorCode}: ${consentError.message}")
                    }
                    // canRequestAds is read whether or not consent gathering reported an error;
                    // the ads SDK is only initialised when it is true.
                    Timber.d("UMP Consent gathered, can request ads: ${googleMobileAdsConsentManager.canRequestAds}")
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        googleMobileAdsConsentManager.initializeMobileAdsSdk(this@MainActivity)
                    }
                }
            googleMobileAdsConsentManager.gatherConsent(
                this@MainActivity,
                consentGatheringCompleteListener
            )
        }
    }

    /**
     * Links delivered to an already running instance are routed the same way as the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleAppLinks(intent)
    }

    private fun handleAppLinks(intent: Intent) {
        // Handle app links
        intent.data?.let {
            when {
                it.toString().contains("nieuwsoverzicht") -> {
                    navController.navigate(R.id.nav_news)
                }
                it.toString().contains("evenementen") ||
                        it.toString().contains("events") -> {
                    // Pops to the start destination with saveState and restores saved state, like
                    // switching tabs, so the back stack does not grow with each link.
                    navController.navigate(Uri.parse("hockey://events"), navOptions {
                        restoreState = true
                        popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                    })
                }
                // For a path such as /nieuws/heren/x the team is "heren"; a bare /nieuws falls
                // back to "actueel".
                it.pathSegments.firstOrNull() == "nieuws" -> {
                    val team = it.pathSegments.getOrNull(1) ?: "actueel"
                    navController.navigate(
                        Uri.parse("hockey://newsDetailFromAppLink/$team/?uri=$it"),
                        navOptions {
                            restoreState = true
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }
                        }
                    )
                }
                else -> {
                    // Any other link opens as an "actueel" news detail with the full link passed
                    // as the uri parameter.
                    navController.navigate(
                        Uri.parse("hockey://newsDetailFromAppLink/actueel/?uri=$it"),
                        navOptions {
                            restoreState = true
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs for every emitted state. A null navOrder leaves the bar untouched.
     */
    fun invalidate(state: MainViewState) {
        state.navOrder?.also { newOrder ->
            if (newOrder != currentNavOrder) {
                // The selected id is captured before the menu is cleared; it is re-checked only if
                // the new order still contains it, otherwise findItem returns null and nothing is
                // checked.
                val choiceStillAvailable = binding.bottomNavigation.selectedItemId

                setupBottomNav(newOrder)
                currentNavOrder = newOrder

                binding.bottomNavigation.menu.findItem(choiceStillAvailable)?.isChecked = true
            }
        }

        if (state.showCalendarMigrationExplainer) {
            showCalendarSyncPopup()
            // Clearing right after showing keeps later states from asking for the popup again.
            viewModel.clearExplainerMessage()
        }
        if (state.shouldShowOnBoarding) {
            // Each state with the flag set navigates again. popUpTo the graph id, non-inclusive,
            // empties the back stack down to the graph root.
            navController.navigate(Uri.parse("hockey://onboarding"), navOptions {
                popUpTo(navController.graph.id) {
                    inclusive = false
                }
            })
        }
    }

    private fun setupBottomNav(model: BottomNavOrderModel) {
        // The bar shows active items followed by required ones; the first decides both the
        // analytics key and the start destination. OranjeHockey or More first yields a null key.
        val bottomNavRendered = (model.active + model.required)
        val firstItemKey = when (bottomNavRendered.first()) {
            BottomNavItem.MyFeed -> "feed"
            BottomNavItem.MatchCenter -> "matchCenter"
            BottomNavItem.News -> "news"
            else -> null
        }
        AnalyticsUtil.trackFirstNavItem(firstItemKey)
        val navGraph = navController.graph
        val startDestination = bottomNavRendered.first().let {
            when (it) {
                BottomNavItem.MyFeed -> R.id.nav_feed
                BottomNavItem.MatchCenter -> R.id.nav_match_center
                BottomNavItem.News -> R.id.nav_news
                BottomNavItem.OranjeHockey -> R.id.nav_oranje_hockey
                BottomNavItem.More -> R.id.nav_more
            }
        }
        // The start destination is changed on the current graph object, which is then reassigned
        // to the controller.
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph

        // Items are added with order 0 in list order, and their ids equal the destination ids so
        // that item clicks resolve to graph destinations.
        binding.bottomNavigation.menu.clear()
        (model.active + model.required).forEach {
            val item = binding.bottomNavigation.menu.add(
                0, when (it) {
                    BottomNavItem.MyFeed -> R.id.nav_feed
                    BottomNavItem.MatchCenter -> R.id.nav_match_center
                    BottomNavItem.News -> R.id.nav_news
                    BottomNavItem.OranjeHockey -> R.id.nav_oranje_hockey
                    BottomNavItem.More -> R.id.nav_more
                }, 0, when (it) {
                    BottomNavItem.MyFeed -> R.string.title_my_feed
                    BottomNavItem.MatchCenter -> R.string.title_match_center
                    BottomNavItem.News -> R.string.title_news
                    BottomNavItem.OranjeHockey -> R.string.title_oranje_hockey
                    BottomNavItem.More -> R.string.title_more
                }
            )
            item.setIcon(
                when (it) {
                    BottomNavItem.MyFeed -> R.drawable.ic_menu_dashboard
                    BottomNavItem.MatchCenter -> R.drawable.ic_menu_match_center
                    BottomNavItem.News -> R.drawable.ic_menu_news
                    BottomNavItem.OranjeHockey -> R.drawable.ic_menu_oranje_hockey
                    BottomNavItem.More -> R.drawable.ic_baseline_more_horiz_24
                }
            )
        }
    }

    private fun onDestinationChanged(destination: NavDestination) {
        // The bar is hidden on these full-screen destinations and shown everywhere else.
        val hasBottomNav = when (destination.id) {
            R.id.onboardingPagerFragment,
            R.id.standingDetailsFragment,
            R.id.videoDetailFragment,
            R.id.feedBackgroundImageFragment -> false
            else -> true
        }
        binding.bottomNavigation.isVisible = hasBottomNav
    }

    private fun showCalendarSyncPopup() {
        if (!dialogIsShown) {
            dialogIsShown = true
            MaterialDialog(this).show {
                title(R.string.calendar_sync_migration_title)
                message(R.string.calendar_sync_migration_body)
                cancelOnTouchOutside(false)
                positiveButton(R.string.ok)
            }
        }
    }

    private fun setupNotificationChannels() {
        // Notification channels exist only from API 26, so older devices skip this entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Only with Android Oreo or later
            val soundUri: Uri =
                Uri.parse("android.resource://" + this.packageName + "/" + R.raw.buzzer)
                    ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Remove the toolkit period channel
            nm.deleteNotificationChannel(getString(R.string.channel_id_toolkit_period))

            // Uses the same string as channel id and name, with high importance, vibration, lights
            // and the buzzer sound as a notification sonification.
            val notificationChannel = NotificationChannel(
                getString(R.string.title_toolkit),
                getString(R.string.title_toolkit),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(true)
                enableLights(true)
                setSound(
                    soundUri,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
            }
            nm.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Fetches a ReviewInfo and launches the review flow; the view model is told the review was
     * asked once the flow completes, whatever the user did. A failed request only logs, so the
     * flag stays set for a later start.
     */
    internal fun requestInAppReview() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo).apply {
                    addOnCompleteListener {
                        viewModel.setDidAskForReview()
                    }
                }
            } else {
                Timber.w("REVIEWS: In-app review request failed")
            }
        }
    }
}
