/*
 * Holds an ad view together with whether its ad has loaded.
 */
package nl.dorvania.android.ui.news.compose

import com.google.android.gms.ads.admanager.AdManagerAdView

data class BannerData(
    val adView: AdManagerAdView,
    val loaded: Boolean = false
)
