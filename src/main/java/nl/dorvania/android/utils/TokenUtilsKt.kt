/*
 * Requests a new API token by registering this device's stored UUID and FCM token. It saves the
 * returned token in preferences and emits it to the subscriber.
 */
package nl.dorvania.android.utils

import android.content.Context
import io.reactivex.Observable
import nl.dorvania.android.api.ApiService
import nl.dorvania.android.api.model.ApiTokenResult
import nl.dorvania.android.utils.PrefUtils.getFcmToken
import nl.dorvania.android.utils.PrefUtils.getUuid
import nl.dorvania.android.utils.PrefUtils.setApiToken

fun refreshToken(apiService: ApiService, context: Context): Observable<String> {
    return apiService.register(getUuid(context), "Android", "", getFcmToken(context))
        .map { apiTokenResult: ApiTokenResult ->
            setApiToken(context, apiTokenResult.api_token)
            apiTokenResult.api_token
        }
}
