/*
 * Gathers user consent through the User Messaging Platform and starts the Mobile Ads SDK no more
 * than once. gatherConsent switches to the injected dispatcher, requests a consent info update,
 * then loads and shows the consent form if one is required. The outcome reaches the caller through
 * one listener call, with an error or null. canRequestAds reads the current consent state on each
 * access. initializeMobileAdsSdk shares an atomic flag so that only its first call launches SDK
 * initialization.
 */
package nl.dorvania.android.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class GoogleMobileAdsConsentManager(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {


    /**
     * Obtained on first access, so constructing the manager does not touch the platform; NONE mode
     * does no locking around that first fetch.
     */
    private val consentInformation: ConsentInformation by lazy(LazyThreadSafetyMode.NONE) {
        UserMessagingPlatform.getConsentInformation(context)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()


    /** Requests a consent info update from the User Messaging Platform and shows
     *  the consent form when one is required.
     * */
    suspend fun gatherConsent(
        activity: Activity,
        listener: OnConsentGatheringCompleteListener
    ) {
        withContext(ioDispatcher) {
            // Default ConsentDebugSettings.
            val debugSettings = ConsentDebugSettings.Builder(activity).build()

            // Create a ConsentRequestParameters object.
            val params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build()

            // Each path ends in exactly one listener call: the failure callback passes its error,
            // and the success path passes whatever the form step reports.
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // The consent information state was updated.
                    // Load and show the consent form.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity
                    ) { formError ->
                        listener.consentGatheringComplete(formError)
                    }
                },
                {
                    // Handle the error.
                    listener.consentGatheringComplete(it)
                }
            )
        }
    }

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    fun initializeMobileAdsSdk(activity: Activity) {
        // getAndSet returns the previous value, so only the first caller sees false and continues;
        // the flag stays set even if the launch below throws.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        try {
            // The new scope is tied to no lifecycle, so this method returns before the SDK
            // finishes initializing.
            CoroutineScope(ioDispatcher).launch {
                MobileAds.initialize(activity) {}
            }
        } catch (e: Throwable) {
            Timber.e(e, "UMP Failed initializing Mobile Ads SDK")
        }
    }

    /**
     * Property initializers run during construction, so the flag exists before any method can read
     * it, even though it is declared below them.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * As a fun interface it can be passed as a lambda.
     */
    fun interface OnConsentGatheringCompleteListener {
        /** [FormError] is `null` when successful */
        fun consentGatheringComplete(formError: FormError?)
    }
}
