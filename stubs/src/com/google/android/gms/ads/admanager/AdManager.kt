// Stand-in for Google Mobile Ads (Ad Manager), written for this app, with only the members the app calls.
// The ad view is an empty view that loads nothing; its listener never hears of an ad.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var adListener: AdListener? = null

    @set:JvmName("assignAdUnitId")
    var adUnitId: String? = null

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdSizes(vararg adSizes: AdSize) {}

    fun loadAd(request: AdManagerAdRequest) {}

    fun resume() {}

    fun pause() {}

    fun destroy() {}

    /** Takes no room unless the layout gives it an exact size. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec))
}

class AdManagerAdRequest private constructor() {
    class Builder {
        /**
         * Key and value are dropped here, while the real builder keeps them as targeting in the
         * built request.
         */
        fun addCustomTargeting(key: String, value: String) = this

        fun build() = AdManagerAdRequest()
    }
}
