/*
 * Match details for the header; every field is nullable, so any may be absent.
 */
package nl.dorvania.android.core.model

data class FeedMatchInfo(
    val homeLogo: String?,
    val awayLogo: String?,
    val matchDescription: String?,
    val standingDescription: String?,
    val weather: Weather?
)
