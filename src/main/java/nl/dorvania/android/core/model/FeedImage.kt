/*
 * Holds two image strings, one for mobile and one for tablet.
 */
package nl.dorvania.android.core.model

data class FeedImage(
    val appMobile: String,
    val appTablet: String
)
