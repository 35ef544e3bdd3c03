/*
 * Holds the detail screen's flags and embed, and derives which Screen to show from login state,
 * consent and video type.
 */
package nl.dorvania.android.ui.video.detail

import com.airbnb.mvrx.MavericksState
import nl.dorvania.android.core.model.User
import nl.dorvania.android.core.model.data.VideoType

data class VideoDetailViewState(
    val isLoggedIn: Boolean = false,
    private val didShowConsent: Boolean = false,
    private val didConsent: Boolean = false,
    val user: User? = null,
    private val videoType: VideoType,
    val embed: String? = null
) : MavericksState {
    /**
     * EYECONS needs both a login and a shown consent prompt; for example, EYECONS while logged in
     * with consent not yet shown gives EYECONS_CONSENT.
     */
    val screen: Screen = if ((!isLoggedIn && videoType == VideoType.EYECONS) || (!didShowConsent && videoType == VideoType.EYECONS)) {
        Screen.EYECONS_CONSENT
    } else if (!isLoggedIn && videoType == VideoType.YOUTUBE) {
        Screen.YOUTUBE_LOGIN
    } else {
        Screen.VIDEO
    }
}
