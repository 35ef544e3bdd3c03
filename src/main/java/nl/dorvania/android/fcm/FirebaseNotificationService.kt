/*
 * Handles Firebase Cloud Messaging events for the app. New tokens are stored and the device is
 * registered again. Data messages are routed by their "action" value to handlers that refresh
 * match data, look up favorite teams and build deep-link PendingIntents into the main navigation
 * graph. Every handler that displays something ends in showNotification, which builds the
 * notification, makes sure its channel exists and posts it under the match id. Token work runs
 * asynchronously on serviceScope, while message handlers use runBlocking, so their repository
 * calls finish before onMessageReceived returns.
 */
package nl.dorvania.android.fcm

import android.Manifest
import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import nl.dorvania.android.R
import nl.dorvania.android.core.data.repository.device.DeviceRepositoryContract
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.model.FCMMatchAction
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.MatchActionKind
import nl.dorvania.android.ui.main.MainActivity
import nl.dorvania.android.ui.match.MatchDetailPagerFragmentArgs
import nl.dorvania.android.ui.matchcenter.mymatches.detail.MyMatchDetailFragmentArgs
import nl.dorvania.android.ui.pouleCompetition.competition.CompetitionComposeFragmentArgs
import nl.dorvania.android.ui.pouleCompetition.poule.PagerTab
import nl.dorvania.android.ui.pouleCompetition.poule.TeamComposeFragmentArgs
import nl.dorvania.android.utils.ActivityTracker
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Hilt fills the lateinit fields below when the service is created, so they must not be read
 * before injection has happened.
 */
@AndroidEntryPoint
class FirebaseNotificationService : Hilt_FirebaseNotificationService() {

    @Inject
    lateinit var deviceRepository: DeviceRepositoryContract

    @Inject
    lateinit var myMatchRepository: MyMatchRepositoryContract

    @Inject
    lateinit var favoriteRepository: FavoriteRepositoryContract

    @Inject
    lateinit var activityTracker: ActivityTracker

    /**
     * Wrapped in Lazy so the client is only obtained on the first get(), which happens only when
     * an ftk match message arrives and its cached responses must be evicted.
     */
    @Inject
    lateinit var okHttp: Lazy<OkHttpClient>

    /**
     * SupervisorJob keeps one failed coroutine, such as a failed registration, from cancelling the
     * scope, so later onNewToken calls can still launch work; the IO dispatcher suits the network
     * and storage calls made here.
     */
    private val serviceScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Update the token on the server
        serviceScope.launch {
            // Both calls run in order inside one coroutine, so registerDevice only starts after
            // setPushToken has returned.
            deviceRepository.setPushToken(token)
            // Register the device with the new token
            deviceRepository.registerDevice()
        }
    }

    /**
     * Messages without an "action" key, or with an action not listed in the when below, are
     * dropped without any notification or log.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Send notification to the user
        val data = remoteMessage.data
        if (data.containsKey("action")) {
            when (data["action"]) {
                "ftkActionInfo",
                "ftkAction" -> {
                    // The notification contains a match action (goal, card, penalty, etc),
                    // so it needs to be handled as match push notification.
                    if (data.containsKey("object") && data.containsKey("match_id")) {
                        // runBlocking holds the FCM callback thread until cache eviction, match
                        // refresh and the notification are all done.
                        runBlocking {

                            // Update the local match cache for the my match feature
                            // Delete okhttp cache for this match
                            val iterator = okHttp.get().cache?.urls()
                            // The cache's URL iterator supports remove(), which evicts that
                            // response from the OkHttp cache. A null cache makes the loop skip.
                            // With match_id "123", every cached URL containing "/matches/123" as a
                            // substring is removed, so the refresh below cannot be answered from
                            // the stale cache.
                            while (iterator != null && iterator.hasNext()) {
                                val url = iterator.next()
                                if (url.contains("/matches/" + data["match_id"].toString())) {
                                    iterator.remove()
                                }
                            }
                            // Refresh the match data
                            val matchId = data["match_id"]?.toLong() ?: -1
                            // updateMatch is awaited before the stream is read, so first() returns
                            // whatever the repository holds after the refresh.
                            myMatchRepository.updateMatch(matchId)
                            val matchWithDetails =
                                myMatchRepository.getMyMatchStream(matchId).first()

                            // Parse the notification data into an action
                            val notificationData = Json {
                                ignoreUnknownKeys = true
                                coerceInputValues = true
                            }.decodeFromString<FCMMatchAction>(data["object"]!!)

                            // Every ftkAction is shown; of the ftkActionInfo messages only time
                            // penalties, and only when the match allows live card notifications.
                            if (data["action"] == "ftkAction" || (data["action"] == "ftkActionInfo" && notificationData.action == MatchActionKind.TimePenalty.serializedName) && matchWithDetails.match.permissions.liveNotificationCards) {
                                // Without a title or message nothing is shown, although the cache
                                // eviction and match refresh above have already happened.
                                if (data.containsKey("title") &&
                                    data.containsKey("message")
                                ) {
                                    handleFtkMatchNotification(
                                        data,
                                        data["action"] ?: "ftkAction"
                                    )
                                }
                            }
                        }
                    }
                }

                "teamDetailStanding", "teamDetailResult", "teamDetailProgram" -> {
                    // The notification contains a team push notification. We deeplink to the
                    // team or competition compose fragment in this case, but only if a poule_id
                    // and match_id is provided.
                    if (data.containsKey("match_id") &&
                        data.containsKey("poule_id") &&
                        data.containsKey("title") &&
                        data.containsKey("message")
                    ) {
                        // team_id is not required here; handleTeamNotification passes it on as
                        // possibly null to the favorite lookup.
                        handleTeamNotification(data)
                    }
                }

                "myMatchDetail", "matchDetail" -> {
                    // The notification contains a match push notification. We deeplink to the
                    // match detail fragment in this case.
                    if (data.containsKey("match_id") &&
                        data.containsKey("title") &&
                        data.containsKey("message")
                    ) {
                        // The boolean selects the destination: true deep-links to the my-match
                        // detail screen, false to the general match detail pager.
                        handleMatchNotification(data, data["action"] == "myMatchDetail")
                    }
                }

                "ftkActionDelete" -> {
                    // The notification removes a match action; no notification is shown.
                    if (data.containsKey("object") && data.containsKey("match_id")) {
                        // Deletion only updates local match data through the repository. A failed
                        // Result is logged and not rethrown, so the message is still treated as
                        // handled.
                        runBlocking {
                            val matchId = data["match_id"]?.toLong() ?: -1
                            myMatchRepository.handleFtkPushDelete(matchId, data["object"])
                                .onFailure { Timber.e(it, "Failed parsing FCM delete action") }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the ftk info channel for ftkActionInfo and the periods channel for anything else. On
     * API 26+ it creates the group and channel before posting. The tap target is always the
     * my-match detail screen, with match id 0 when match_id is absent.
     */
    private fun handleFtkMatchNotification(
        data: Map<String, String>,
        category: String
    ) {
        // category can be ftkAction or ftkActionInfo
        val channelId =
            if (category == "ftkActionInfo") getString(R.string.notification_channel_ftk_info) else getString(
                R.string.notification_channel_ftk_periods
            )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a group or channel that already exists is allowed by NotificationManager,
            // so this runs on every message without error.
            manager.createNotificationChannelGroup(
                NotificationChannelGroup("ftk", getString(R.string.notification_channel_ftk_group))
            )

            val soundUri = if (category == "ftkActionInfo") {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            } else {
                // Non-info match actions use the bundled buzzer sound instead of the default
                // notification tone.
                Uri.parse("android.resource://$packageName/${R.raw.buzzer}")
                    ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }

            val notificationDescription =
                getString(R.string.notification_channel_description_ftk)

            // The channel id is also used as its user-visible name. Once a channel exists, Android
            // keeps the sound, importance and vibration chosen at first creation, so later changes
            // to this block do not reach channels already on a device.
            val notificationChannel = NotificationChannel(
                channelId, channelId,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = notificationDescription
                setSound(
                    soundUri, AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                enableVibration(true)
                // Places the channel in the "ftk" group created above, so the group must be
                // created first.
                group = "ftk"
            }

            manager.createNotificationChannel(notificationChannel)
        }

        val intent = NavDeepLinkBuilder(applicationContext)
            .setGraph(R.navigation.main_nav_graph)
            .setDestination(
                R.id.myMatchDetailFragment,
                MyMatchDetailFragmentArgs(data["match_id"]?.toLong() ?: 0L).toBundle()
            )
            .createPendingIntent()
        // Passing channelId makes showNotification post on the ftk channel instead of
        // default_channel.
        showNotification(intent, data, channelId)
    }

    /**
     * Suppresses the notification when the user is already looking at the same match. Only the
     * my-match detail screen is checked; an open match detail pager does not suppress anything.
     */
    private fun handleMatchNotification(data: Map<String, String>, myMatch: Boolean) {
        // When the currentActivity is our main activity, we can check the back stack
        // to see if the user is already in the match detail fragment for data["match_id"].
        // If so, we do not show the notification.
        val dataMatchId = data["match_id"]?.toLong() ?: 0L
        var navigationController: NavHostFragment? = null
        // The NavHostFragment is only looked up when the tracked activity is MainActivity;
        // otherwise navigationController stays null and the check below is skipped.
        if (activityTracker.currentActivity is MainActivity) {
            navigationController =
                (activityTracker.currentActivity as MainActivity?)?.supportFragmentManager?.findFragmentById(
                    R.id.nav_host_fragment
                ) as NavHostFragment?
        }

        if (activityTracker.currentActivity != null &&
            activityTracker.currentActivity is MainActivity
        ) {
            // Relies on the destination label in the navigation graph being exactly
            // "MyMatchDetailFragment". If the user is viewing match 42 there and match_id is "42",
            // the argument "matchId" equals 42, the method returns and nothing is posted.
            if (navigationController?.navController?.currentBackStackEntry?.destination?.label == "MyMatchDetailFragment") {
                val currentBackStackEntry =
                    navigationController?.navController?.currentBackStackEntry

                if (currentBackStackEntry != null) {
                    val argMatchId =
                        currentBackStackEntry.arguments?.getLong("matchId", 0L)

                    if (argMatchId == dataMatchId) {
                        // We are already in the match detail fragment for this match
                        return
                    }
                }
            }
        }

        // The pager receives CompetitionType.International only when "international" parses as
        // true (toBoolean ignores case); a missing or other value gives National. The third
        // argument is fixed at 0L.
        val intent = if (!myMatch) {
            NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.matchDetailPagerFragment)
                .setArguments(
                    MatchDetailPagerFragmentArgs(
                        data["match_id"]?.toLong() ?: 0L,
                        if (data["international"]?.toBoolean() == true) CompetitionType.International else CompetitionType.National,
                        0L
                    ).toBundle()
                )
                .createPendingIntent()
        } else {
            NavDeepLinkBuilder(applicationContext)
                .setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.myMatchDetailFragment)
                .setArguments(
                    MyMatchDetailFragmentArgs(
                        data["match_id"]?.toLong()
                            ?: 0L
                    ).toBundle()
                )
                .createPendingIntent()
        }
        showNotification(intent, data)
    }

    /**
     * runBlocking waits for the favorite-team lookup. A notification is shown only when the lookup
     * succeeds with a non-null team id and poule_id is present; a failure is only logged.
     */
    private fun handleTeamNotification(data: Map<String, String>) {
        runBlocking {
            val result = favoriteRepository.getFavoriteTeamIdForPush(data["team_id"])
            result.onSuccess { favoriteTeamId ->

                if (favoriteTeamId != null && data["poule_id"] != null) {
                    val competitionType =
                        if (data["international"]?.toBoolean() == true) CompetitionType.International else CompetitionType.National

                    // National competitions open the team screen. International ones open the
                    // competition screen, which also takes the competition type. The tab follows
                    // the action: teamDetailStanding gives Standings, teamDetailResult gives
                    // Results, and anything else gives Program.
                    val intent = if (competitionType == CompetitionType.National) {
                        NavDeepLinkBuilder(applicationContext)
                            .setGraph(R.navigation.main_nav_graph)
                            .setDestination(R.id.teamComposeFragment)
                            .setArguments(
                                TeamComposeFragmentArgs(
                                    data["poule_id"]?.toLong() ?: 0L,
                                    favoriteTeamId,
                                    if (data["action"] == "teamDetailStanding") PagerTab.Standings else if (data["action"] == "teamDetailResult") PagerTab.Results else PagerTab.Program
                                ).toBundle()
                            )
                            .createPendingIntent()
                    } else {
                        NavDeepLinkBuilder(applicationContext)
                            .setGraph(R.navigation.main_nav_graph)
                            .setDestination(R.id.competitionComposeFragment)
                            .setArguments(
                                CompetitionComposeFragmentArgs(
                                    competitionType,
                                    data["poule_id"]?.toLong() ?: 0L,
                                    favoriteTeamId,
                                    if (data["action"] == "teamDetailStanding") PagerTab.Standings else if (data["action"] == "teamDetailResult") PagerTab.Results else PagerTab.Program
                                ).toBundle()
                            )
                            .createPendingIntent()
                    }
                    showNotification(intent, data)
                }
            }.onFailure {
                Timber.e(
                    it,
                    "Failed building notification data"
                )
            }
        }
    }

    /**
     * A null channelId falls back to "default_channel", which this method creates on API 26+
     * before posting.
     */
    private fun showNotification(
        intent: PendingIntent,
        data: Map<String, String>,
        channelId: String? = null,
        bitmap: Bitmap? = null
    ) {
        val notification = NotificationCompat.Builder(this, channelId ?: "default_channel")
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setContentTitle(data["title"] ?: "")
            .setContentText(data["message"] ?: "")
            .setSmallIcon(R.drawable.ic_notification)
            .setGroup("nl.dorvania.android.NOTIFICATIONS." + data["match_id"])
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(data["message"])
            )
            .setAutoCancel(true)
            .setOnlyAlertOnce(false)

        if (bitmap != null) {
            notification.setLargeIcon(bitmap)
        }

        notification.setContentIntent(intent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call. Re-creating the existing default channel leaves its user-changed
            // settings in place.
            createNotificationChannel()
        }

        val notificationManager = NotificationManagerCompat.from(this)

        // The match id is used as notification id
        if (notificationManager.areNotificationsEnabled()) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Reusing the match id means a newer notification for the same match replaces the
                // previous one. A missing match_id posts under id 0. A match_id beyond the Int
                // range makes toInt throw NumberFormatException.
                notificationManager.notify(
                    data["match_id"]?.toInt() ?: 0,
                    notification.build()
                )
            }
        }
    }

    /**
     * Defines the "default_channel" used by match and team notifications, at default importance
     * with vibration and lights enabled.
     */
    @TargetApi(26)
    private fun createNotificationChannel() {
        val name = getString(R.string.standenmotor_channel)
        val mChannel =
            NotificationChannel("default_channel", name, NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Configure the notification channel.
        mChannel.enableVibration(true)
        mChannel.enableLights(true)

        notificationManager.createNotificationChannel(mChannel)
    }
}
