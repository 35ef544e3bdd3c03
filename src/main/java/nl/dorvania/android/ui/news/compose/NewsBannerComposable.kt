/*
 * Shows a caller-supplied Ad Manager banner view inside Compose and requests one ad for it. The
 * view's update callback sets isVisible, which is the key of a LaunchedEffect. That effect builds
 * and loads a request only once, and only while the consent manager reports that ads can be
 * requested.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import nl.dorvania.android.ads.GoogleMobileAdsConsentManager

@Composable
fun NewsBanner(
    adView: AdManagerAdView,
    modifier: Modifier = Modifier,
    padded: Boolean = false,
    googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
    displayType: DisplayType,
) {
    // Both flags are remembered, so they survive recomposition; isVisible turns true on the first
    // AndroidView update pass.
    var isVisible by remember { mutableStateOf(false) }
    var isLoaded by remember { mutableStateOf(false) }

    val paddingModifier = if (padded) Modifier.padding(bottom = 16.dp) else Modifier

    // The factory returns the caller's view instead of creating one, so the caller keeps ownership
    // of it.
    AndroidView(
        factory = { adView },
        modifier = modifier
            .fillMaxWidth()
            .then(paddingModifier),
        update = {
            isVisible = true
        })


    // Keyed on isVisible, this runs at start with false and again once it turns true; a later
    // change in consent does not restart it.
    LaunchedEffect(isVisible) {
        if (isVisible && !isLoaded && googleMobileAdsConsentManager.canRequestAds) {
            // Set before loading so that any later run of this effect sends no second request.
            isLoaded = true
            val builder = AdManagerAdRequest.Builder()
            // Add custom targeting if tag is not null and displayType is Tag
            if (displayType is DisplayType.Tag && displayType.tag != null) {
                builder.addCustomTargeting("hockeynl", displayType.tag)
            }
            adView.loadAd(builder.build())
        }
    }

    DisposableEffect(Unit) {
        onDispose {
        }
    }
}
