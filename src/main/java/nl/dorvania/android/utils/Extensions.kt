/*
 * Helpers for RxJava disposables, Retrofit errors and opening links. toApiError parses an HTTP
 * error body into a SimpleApiError and falls back to SimpleApiError("") in every other case.
 * openCustomTab opens a link in a custom tab coloured with colorPrimary and falls back to a plain
 * view intent if that throws. It records an "outbound" analytics event either way.
 */
package nl.dorvania.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import nl.dorvania.android.R
import nl.dorvania.android.api.model.SimpleApiError
import retrofit2.HttpException

/**
 * Lets callers write disposables += subscription.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun Throwable.toApiError(): SimpleApiError {
    // A fresh Moshi instance with no custom adapters is built on every call.
    val moshi = Moshi.Builder().build()
    val jsonAdapter = moshi.adapter(SimpleApiError::class.java)
    return when (this) {
        is HttpException -> {
            this.response()?.errorBody()?.let {
                // This return leaves toApiError with the parsed error; a null parse result or any
                // exception while reading gives SimpleApiError("") instead.
                return try {
                    jsonAdapter.fromJson(it.string())
                } catch (ignore: Throwable) {
                    SimpleApiError("")
                } ?: SimpleApiError("")
            }
            // Reached only when the HttpException has no response or no error body.
            SimpleApiError("")
        } else -> SimpleApiError("")
    }
}

/**
 * Open a custom tab
 */
fun Context.openCustomTab(url: String) {
    val toolbarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    val builder = CustomTabsIntent.Builder().apply {
        setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder().apply {
                setToolbarColor(toolbarColor)
            }.build()
        )
    }
    val intent = builder.build()
    try {
        intent.launchUrl(this, Uri.parse(url))
    } catch (ex: Exception) {
        // fallback
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The fallback starts an activity only if one can handle the URL; otherwise nothing opens.
        if (i.resolveActivity(this.packageManager) != null) {
            startActivity(i)
        }
    } finally {
        // Runs in finally, so the outbound event is tracked even when neither the tab nor the
        // fallback opened the link.
        AnalyticsUtil.trackEvent(this, "outbound", "open", url)
    }
}

/**
 * Open a custom tab; the same as [Context.openCustomTab], for callers that pass the context.
 */
@JvmName("openCustomTabWith")
fun openCustomTab(context: Context, url: String) = context.openCustomTab(url)
