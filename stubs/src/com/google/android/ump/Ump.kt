// Stand-in for Google User Messaging Platform (consent), written for this app, with only the members the app calls.
// Asks nothing and shows no form: every request succeeds, no form is needed, and ads may not be
// requested, so no ads are served.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    private val consentInformation = object : ConsentInformation {
        override fun canRequestAds() = false

        // Ignores activity and params and calls the success listener before returning, never the
        // failure listener, while the SDK calls back later.
        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onConsentInfoUpdateSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onConsentInfoUpdateFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) = onConsentInfoUpdateSuccess.onConsentInfoUpdateSuccess()
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)
}

interface ConsentInformation {
    fun canRequestAds(): Boolean

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onConsentInfoUpdateSuccess: OnConsentInfoUpdateSuccessListener,
        onConsentInfoUpdateFailure: OnConsentInfoUpdateFailureListener,
    )

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError internal constructor(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        /**
         * The debug settings are dropped, so no debug geography or test device applies, unlike the
         * real builder.
         */
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = this

        fun build() = ConsentRequestParameters()
    }
}

class ConsentDebugSettings private constructor() {
    class Builder(context: Context) {
        fun build() = ConsentDebugSettings()
    }
}
