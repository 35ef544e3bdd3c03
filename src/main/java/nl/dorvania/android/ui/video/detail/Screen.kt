/*
 * The three screens the video detail view can show.
 */
package nl.dorvania.android.ui.video.detail

enum class Screen {
    EYECONS_CONSENT,
    YOUTUBE_LOGIN,
    VIDEO
}
