package nl.melvono.hockey.core.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.melvono.hockey.core.datastore.model.AuthState
import nl.melvono.hockey.core.datastore.model.BottomNavOrderModel
import nl.melvono.hockey.core.datastore.model.OnBoarding
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.melvono.hockey.core.datastore.model.TeamCalendarSync
import org.threeten.bp.Instant
import timber.log.Timber
import java.io.IOException

class HockeyPreferences(
    private val userPreferences: DataStore<Preferences>,
    internal val json: Json,
) {
    /**
     * Emits 0 until incrementAppLaunchCount has run once.
     */
    val appLaunchCount: Flow<Int> = AppLaunchCountFlow(userPreferences.data)

    /**
     * Emits false until setDidAskForReview has run.
     */
    val didRequestReview: Flow<Boolean> = DidRequestReviewFlow(userPreferences.data)

    /**
     * retry resubscribes to the data each time an IOException is thrown, with no limit. Other
     * exceptions still reach the collector. Flows without retry pass every read error on to their
     * collector. A missing token is emitted as an empty string.
     */
    val pushToken: Flow<String> = PushTokenFlow(userPreferences.data.retry { it is IOException })

    @JvmName("getPushTokenFlow")
    fun getPushToken(): Flow<String> = pushToken

    val deviceApiToken: Flow<String> = DeviceApiTokenFlow(userPreferences.data.retry { it is IOException })

    @JvmName("getDeviceApiTokenFlow")
    fun getDeviceApiToken(): Flow<String> = deviceApiToken

    /**
     * True only when a token is stored and is non-empty.
     */
    private val isDeviceRegistered: Flow<Boolean> = IsDeviceRegisteredFlow(userPreferences.data.retry { it is IOException })

    /**
     * When no UUID is stored, a random one is made, stored through setUUID and emitted, so it is
     * made once and kept.
     */
    val uuid: Flow<String> = UuidFlow(userPreferences.data.retry { it is IOException }, this)

    @JvmName("getUuidFlow")
    fun getUuid(): Flow<String> = uuid

    /**
     * Falls back to a default OnBoarding when nothing is stored, so collectors never see null.
     */
    val onBoarding: Flow<OnBoarding> = OnBoardingFlow(userPreferences.data, this)

    /**
     * Emits "theme-system" when no theme is stored.
     */
    val theme: Flow<String> = ThemeFlow(userPreferences.data)

    /**
     * Emits false when no auth state is stored or the stored idToken is empty. A malformed stored
     * value makes the flow throw.
     */
    val isLoggedIn: Flow<Boolean> = LoggedInFlow(userPreferences.data, this)

    @JvmName("isLoggedInFlow")
    fun isLoggedIn(): Flow<Boolean> = isLoggedIn

    /**
     * Emits false when nothing is stored.
     */
    val personalizedAdsEnabled: Flow<Boolean> = PersonalizedAdsEnabledFlow(userPreferences.data.retry { it is IOException })


    /**
     * Emits the default order when nothing is stored. A stored order that fails to decode is reset
     * to the default. When neither list holds MyFeed, it is put first in the emitted active items.
     */
    val bottomNavOrder: Flow<BottomNavOrderModel> = BottomNavOrderFlow(userPreferences.data, this)

    @JvmName("getBottomNavOrderFlow")
    fun getBottomNavOrder(): Flow<BottomNavOrderModel> = bottomNavOrder


    /**
     * Both video flags emit false when nothing is stored.
     */
    val didShowVideoConsent: Flow<Boolean> = DidShowVideoConsentFlow(userPreferences.data)
    val didConsentToVideoTerms: Flow<Boolean> = DidConsentToVideoTermsFlow(userPreferences.data)

    /**
     * Emits -1 when no calendar id is stored, and an empty name when no name is stored.
     */
    val myMatchesCalendarId: Flow<Long> = MyMatchesCalendarIdFlow(userPreferences.data)
    val myMatchesCalendarName: Flow<String> = MyMatchesCalendarNameFlow(userPreferences.data)

    /**
     * Emits an empty list when nothing is stored, and leaves out entries with calendarId -1.
     * setFavoriteTeamIdsToSync also keeps those entries out of the stored list.
     */
    val favoriteTeamIdsForCalendarSync: Flow<List<TeamCalendarSync>> = TeamCalendarSyncFlow(userPreferences.data, this)

    /**
     * Emits an empty list when nothing is stored. setVideoListFilter may store ["videos"] after a
     * failed write.
     */
    val videoListFilter: Flow<List<String>> = VideoListFilterFlow(userPreferences.data, this)

    /**
     * Emits 24 until an interval has been stored. The key name suggests hours, but nothing here
     * converts or checks the value.
     */
    val workManagerRepeatInterval: Flow<Int> = CalWorkManagerIntervalFlow(userPreferences.data)

    /**
     * Both calendar migration flags emit false when nothing is stored.
     */
    val didMigrateMyMatchesCalendar: Flow<Boolean> = DidMigrateFlow(userPreferences.data)
    val didShowCalendarMigrationMessage: Flow<Boolean> = DidShowCalendarMigrationMessageFlow(userPreferences.data)

    /**
     * Stored as epoch milliseconds. Example: a stored 0 emits 1970-01-01T00:00:00Z.
     */
    val lastCalendarSync: Flow<Instant?> = userPreferences.data.map { preferences ->
        preferences[PreferencesKeys.LAST_CALENDAR_SYNC]?.let { Instant.ofEpochMilli(it) }
    }

    /**
     * Emits true when nothing is stored.
     */
    val showMyHockey: Flow<Boolean> = ShowMyHockeyInMatchCenterFlow(userPreferences.data)

    /**
     * Emits the default options when nothing is stored. Stored options that fail to decode are
     * reset to the defaults.
     */
    val scoreOptions: Flow<ScoreViewOptions> = ScoreViewOptionsFlow(userPreferences.data, this)

    /**
     * Emits false when nothing is stored.
     */
    val didShowMyFeedPreview: Flow<Boolean> = DidShowMyFeedPreviewFlow(userPreferences.data)

    val personalFeedBackground: Flow<String?> = PersonalFeedBackgroundFlow(userPreferences.data)

    val personalGeneratedFeedBackground: Flow<String?> = PersonalGeneratedFeedBackgroundFlow(userPreferences.data)


    /**
     * An empty token removes the key rather than storing "", so pushToken then emits "".
     */
    suspend fun setPushToken(token: String) {
        try {
            userPreferences.edit { preferences ->
                if (token.isEmpty()) preferences.remove(PreferencesKeys.PUSH_TOKEN) else preferences[PreferencesKeys.PUSH_TOKEN] = token
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update push token")
        }
    }

    /**
     * An empty token removes the key, which makes isDeviceRegistered emit false and deviceApiToken
     * emit "".
     */
    suspend fun setDeviceApiToken(token: String) {
        try {
            userPreferences.edit { preferences ->
                if (token.isEmpty()) preferences.remove(PreferencesKeys.DEVICE_API_TOKEN) else preferences[PreferencesKeys.DEVICE_API_TOKEN] = token
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update device api token")
        }
    }

    /**
     * The timestamp and hash are written in one edit, so both change together or neither does.
     */
    suspend fun setLastSiVideoUpdate(lastEtag: Instant, hash: String) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.LAST_SI_UPDATE] = lastEtag.toEpochMilli()
                preferences[PreferencesKeys.LAST_SI_UPDATE_HASH] = hash
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update last sports intelligence update info")
        }
    }

    /**
     * Unlike the token setters, an empty string is stored as is rather than removing the key.
     */
    suspend fun setUUID(uuid: String) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.UUID] = uuid
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update uuid")
        }
    }

    /**
     * The count is read and then written in a second, separate edit. The written value is the
     * count as read plus one, capped at 5: nothing stored gives 1, and a stored 4 or more gives 5.
     */
    suspend fun incrementAppLaunchCount() {
        try {
            val count = AppLaunchCountMappedFlow(userPreferences.data).first()
            userPreferences.edit(appLaunchCountEdit(count))
        } catch (e: IOException) {
            Timber.e(e, "Failed to update app launch count")
        }
    }

    suspend fun setDidAskForReview() {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.DID_REQUEST_REVIEW] = true
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update review request")
        }
    }

    /**
     * Returns a default AuthState when the key is absent. JSON decode errors are not caught here.
     */
    suspend fun getAuthState(): AuthState = AuthStateMappedFlow(userPreferences.data, this).first()

    /**
     * Returns a default OnBoarding when the key is absent, matching the onBoarding flow.
     */
    suspend fun getOnBoarding(): OnBoarding = OnBoardingMappedFlow(userPreferences.data, this).first()

    /**
     * True when the given hash differs from the stored one, or when 30 seconds or more have passed
     * since the stored update. Example: nothing stored and hash "a" gives true; stored "a" 20 s ago
     * and hash "a" gives false.
     */
    fun shouldUpdateSiVideo(hash: String): Flow<Boolean> = HockeyPreferencesShouldUpdateSiVideoFlow(userPreferences.data, hash)

    /**
     * Each setter catches only IOException. Encoding or other errors reach the caller.
     */
    suspend fun setOnBoarding(boarding: OnBoarding) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.ON_BOARDING] = json.encodeToString(boarding)
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update onboarding")
        }
    }


    /**
     * Only the three listed names are stored as given. Any other value, including an empty string,
     * is stored as "theme-system".
     */
    suspend fun setTheme(theme: String) {
        val themes = listOf("theme-light", "theme-dark", "theme-system")

        try {
            userPreferences.edit { preferences ->
                if (theme in themes) {
                    preferences[PreferencesKeys.THEME] = theme
                } else {
                    preferences[PreferencesKeys.THEME] = "theme-system"
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update theme")
        }
    }

    /**
     * Leaving one signed-in state for another keeps the calendar data. Any other transition
     * (signed out to in, in to out, out to out, or nothing stored yet) first clears the synced
     * team list and sets the calendar id to -1. Only then is the new state written. These are
     * separate edits, so a failure partway can leave the reset done without the new state stored.
     */
    suspend fun setAuthState(state: AuthState) {
        try {
            val authState = userPreferences.data.first()[PreferencesKeys.AUTH_STATE]
            // An idToken counts as signed in only when it is non-empty. A stored state that fails
            // to decode throws a serialization error, which the IOException catch does not handle.
            if (authState != null && json.decodeFromString<AuthState>(authState).idToken.isNotEmpty() && state.idToken.isNotEmpty()) {
                // logged in > still logged in, do nothing
            } else {
                setFavoriteTeamIdsToSync(listOf())
                setMyMatchesCalendarId(-1)
            }
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.AUTH_STATE] = json.encodeToString(state)
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update auth state")
        }
    }

    suspend fun setPersonalizedAdsEnabled(enabled: Boolean) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.PERSONALIZED_ADS] = enabled
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update personalized ads")
        }
    }

    suspend fun setBottomNavOrder(order: BottomNavOrderModel) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.BOTTOM_NAV_ORDER] = json.encodeToString(order)
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update bottom nav")
        }
    }

    suspend fun setDidShowVideoConsent() {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.DID_SHOW_VIDEO_CONSENT] = true
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update video consent")
        }
    }

    suspend fun setDidConsentToVideoTerms(consent: Boolean) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.DID_CONSENT_TO_VIDEO_TERMS] = consent
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update video consent")
        }
    }

    /**
     * setAuthState writes -1 here when it resets the calendar data.
     */
    suspend fun setMyMatchesCalendarId(calendarId: Long) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.MY_MATCHES_CALENDAR_ID] = calendarId
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update my matches calendar id")
        }
    }

    suspend fun setMyMatchesCalendarName(name: String) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.MY_MATCHES_CALENDAR_NAME] = name
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update my matches calendar id")
        }
    }

    /**
     * Whatever the input, the stored list never holds an entry whose calendarId is -1. Example:
     * ids with calendarIds [3, -1, 7] are stored as [3, 7]. An empty list stores "[]" rather than
     * removing the key.
     */
    suspend fun setFavoriteTeamIdsToSync(ids: List<TeamCalendarSync>) {
        Timber.d("CALENDAR MANAGER SETTING FAVORITE TEAM IDS: $ids")
        // This read sits outside both try blocks, so an IOException from it reaches the caller.
        val existingList = favoriteTeamIdsForCalendarSync.first()

        // Entries without a calendar (-1) are dropped from the stored list
        try {
            if (existingList.any { it.calendarId == -1L }) {
                userPreferences.edit { preferences ->
                    preferences[PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC] = json.encodeToString(existingList.filterNot { it.calendarId == -1L })
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to repair favorites teams to sync")
        }

        // This write replaces the whole list, including whatever the cleanup above stored.
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.FAVORITE_TEAM_IDS_CALENDAR_SYNC] = json.encodeToString(ids.filter { it.calendarId != -1L })
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update favorites teams to sync")
        }
    }

    suspend fun setVideoListFilter(filter: List<String>) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.VIDEO_LIST_FILTER] = json.encodeToString(filter)
            }
        } catch (e: IOException) {
            // This fallback write runs inside the catch with no guard of its own, so a second
            // IOException here reaches the caller.
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.VIDEO_LIST_FILTER] = json.encodeToString(listOf("videos"))
            }
            Timber.e(e, "Failed to update video list filter")
        }
    }

    suspend fun setWorkManagerRepeatInterval(repeatInterval: Int) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.CAL_WORK_MANAGER_INTERVAL_IN_HOURS] = repeatInterval
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update favorites calendar id")
        }
    }

    suspend fun setDidMigrateMyMatchesCalendar() {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.DID_MIGRATE_MY_MATCHES_CALENDAR] = true
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update myMatches calendar migration")
        }
    }

    suspend fun setDidShowCalendarMigrationMessage() {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.DID_SHOW_CALENDAR_MIGRATION_MESSAGE] = true
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update myMatches calendar migration")
        }
    }

    /**
     * Always records the current time, so the stored value reflects when this edit ran, not a
     * caller-supplied moment.
     */
    suspend fun setLastCalendarSync() {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.LAST_CALENDAR_SYNC] = Instant.now().toEpochMilli()
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update last calendar sync")
        }
    }

    suspend fun updateScoreOptions(options: ScoreViewOptions) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.SCORE_OPTIONS] = json.encodeToString(options)
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update score options")
        }
    }

    suspend fun updateShowMyHockey(enabled: Boolean) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.SHOW_MY_HOCKEY_IN_MATCH_CENTER] = enabled
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update My Hockey visibility")
        }
    }

    suspend fun setDidShowMyFeedPreview(seen: Boolean) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.DID_SHOW_MY_FEED_PREVIEW] = seen
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update Feed preview watch status")
        }
    }

    suspend fun setPersonalFeedBackground(imageId: String) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.PERSONAL_FEED_BACKGROUND] = imageId
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update personal feed background")
        }
    }

    suspend fun setUserGeneratedFeedImage(imageId: String) {
        try {
            userPreferences.edit { preferences ->
                preferences[PreferencesKeys.PERSONAL_FEED_GENERATED_BACKGROUND] = imageId
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to update personal feed background")
        }
    }

    /**
     * The string names are the on-disk keys. Renaming one makes the value stored under the old
     * name unreadable through these keys. Changing a key's type for an existing name makes reads
     * of the old stored value fail.
     */
    object PreferencesKeys {
        val PUSH_TOKEN = stringPreferencesKey("push_token")
        val DEVICE_API_TOKEN = stringPreferencesKey("device_api_token")
        val UUID = stringPreferencesKey("uuid")
        val LAST_SI_UPDATE = longPreferencesKey("last_si_update")
        val LAST_SI_UPDATE_HASH = stringPreferencesKey("last_si_update_hash")
        val ON_BOARDING = stringPreferencesKey("on_boarding")
        val SHOW_MY_HOCKEY_IN_MATCH_CENTER = booleanPreferencesKey("show_my_hockey")
        val THEME = stringPreferencesKey("theme")
        val AUTH_STATE = stringPreferencesKey("auth_state")
        val PERSONALIZED_ADS = booleanPreferencesKey("personalized_ads")
        val BOTTOM_NAV_ORDER = stringPreferencesKey("bottom_nav_order")
        val DID_SHOW_VIDEO_CONSENT = booleanPreferencesKey("did_show_video_consent")
        val DID_CONSENT_TO_VIDEO_TERMS = booleanPreferencesKey("did_consent_to_video_terms")
        val MY_MATCHES_CALENDAR_ID = longPreferencesKey("my_matches_calendar_id")
        val MY_MATCHES_CALENDAR_NAME = stringPreferencesKey("my_matches_calendar_name")
        val SCORE_OPTIONS = stringPreferencesKey("score_view_options")
        val DID_SHOW_MY_FEED_PREVIEW = booleanPreferencesKey("did_show_my_feed_preview")
        val FAVORITES_CALENDAR_ID = longPreferencesKey("favorites_calendar_id")
        val FAVORITE_TEAM_IDS_CALENDAR_SYNC = stringPreferencesKey("favorite_team_ids_calendar_sync")
        val VIDEO_LIST_FILTER = stringPreferencesKey("video_list_filter")
        /**
         * The stored key name differs from the constant name, so search by the string when
         * checking existing data.
         */
        val CAL_WORK_MANAGER_INTERVAL_IN_HOURS = intPreferencesKey("work_manager_interval")
        val DID_MIGRATE_MY_MATCHES_CALENDAR = booleanPreferencesKey("did_migrate_my_matches_calendar")
        val DID_SHOW_CALENDAR_MIGRATION_MESSAGE = booleanPreferencesKey("did_show_calendar_migration_message")
        val LAST_CALENDAR_SYNC = longPreferencesKey("last_calendar_sync")
        val APP_LAUNCH_COUNT = intPreferencesKey("app_launch_count")
        val DID_REQUEST_REVIEW = booleanPreferencesKey("did_request_review")
        val PERSONAL_FEED_BACKGROUND = stringPreferencesKey("personal_feed_background")
        val PERSONAL_FEED_GENERATED_BACKGROUND = stringPreferencesKey("personal_feed_generated_background")
    }
}
