/*
 * Names request kinds, each paired with a private string tag.
 */
package nl.dorvania.android.core.model

enum class Request(private val tag: String) {
    EVENTS("events"),
    EVENT_DETAILS("event_details"),
    HAPI_VIDEOS("hapi_videos");
}
