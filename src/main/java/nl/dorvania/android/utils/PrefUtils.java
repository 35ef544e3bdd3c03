/*
 * Reads and writes app settings in the default SharedPreferences: a persistent device UUID, the
 * API token, the FCM token, onboarding flags and a JSON-encoded auth state. Every method fetches
 * the preferences itself, so the methods share only the stored keys. Writes use apply, which
 * updates memory at once and saves to disk in the background. getUuid creates its ID the first
 * time it is asked for, and isLoggedIn decodes the stored auth state to check its ID token.
 */
package nl.dorvania.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.squareup.moshi.Moshi;

import java.util.UUID;

import nl.dorvania.android.api.model.AuthState;
import nl.dorvania.android.api.model.AuthStateJsonAdapter;

public class PrefUtils {
    private static void setUuid(final Context pContext, final String pUuid) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        pref.edit().putString("uuid", pUuid).apply();
    }

    /**
     * Get unique ID, creating and storing one when none is stored yet.
     *
     * @param pContext context
     *
     * @return uuid
     */
    public static String getUuid(final Context pContext) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        String uuid = pref.getString("uuid", "");

        // The first call finds nothing, then stores and returns a random UUID. Later calls return
        // that same value until the preferences are cleared.
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            setUuid(pContext, uuid);
        }
        return uuid;
    }

    public static void setApiToken(final Context pContext, final String pApiToken) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        pref.edit().putString("api_token", pApiToken).apply();
    }

    public static String getApiToken(final Context pContext) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        // Returns an empty string when no token was stored.
        return pref.getString("api_token", "");
    }

    public static boolean isLoggedIn(final Context pContext) {
        final AuthState authstate = getAuthState(pContext);
        final String idToken = authstate.getIdToken();
        // Relies on getAuthState, which returns a new AuthState rather than failing when nothing
        // is stored or the JSON can't be read.
        return !idToken.isEmpty();
    }

    public static String getFcmToken(final Context pContext) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        return pref.getString("fcm_token", "");
    }

    public static void setDidShowFTKDiscovery(final Context pContext, Boolean pDidShow) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        // Stored under the my_matches_onboarding_shown key, which the getter below reads as well.
        pref.edit().putBoolean("my_matches_onboarding_shown", pDidShow).apply();
    }

    public static boolean didShowFTKDiscovery(final Context pContext) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        return pref.getBoolean("my_matches_onboarding_shown", false);
    }

    public static void setDidShowWelcome(final Context pContext, Boolean pDidShow) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        pref.edit().putBoolean("did_show_welcome", pDidShow).apply();
    }

    public static Boolean didShowFtkSwipeInfo(final Context pContext) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        return pref.getBoolean("did_show_ftk_swipe_tip", false);
    }

    public static void setDidShowFtkSwipeInfo(final Context pContext) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        // Only ever sets this flag to true; nothing here resets it.
        pref.edit().putBoolean("did_show_ftk_swipe_tip", true).apply();
    }

    public static AuthState getAuthState(final Context pContext) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(pContext);
        // A fresh Moshi and adapter are built on every call.
        final Moshi moshi = new Moshi.Builder().build();
        final AuthStateJsonAdapter adapter = new AuthStateJsonAdapter(moshi);

        final String value = pref.getString("authstate", "");

        // With no stored value, a default AuthState is returned without a parse attempt.
        if (value.isEmpty()) {
            return new AuthState();
        }

        try {
            return adapter.fromJson(value);
        } catch (Exception e) {
            return new AuthState();
        }
    }
}
