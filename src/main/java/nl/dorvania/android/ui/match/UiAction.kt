/*
 * These are the actions sent to MatchDetailViewModel through submitAction, and SetVideo carries
 * the tapped video.
 */
package nl.dorvania.android.ui.match

import nl.dorvania.android.core.model.MatchVideo

sealed class UiAction {
    data object ClearError: UiAction()
    data object Refresh: UiAction()

    data class SetVideo(val video: MatchVideo) : UiAction()
}
