package nl.dorvania.android.core.model

import nl.dorvania.android.core.UiText
import nl.dorvania.android.core.model.data.MatchCenterTabItemType

/**
 * Model class that holds information about an item that is shown in the tab row on the Match Center
 * screen. Used for the teams / competitions.
 */
data class MatchCenterTabItem(
    val id: Long,
    val favoriteId: Long = -1L,
    val title: UiText,
    val image: TabImage?,
    val type: MatchCenterTabItemType,
    val federationReferenceId: String? = null,
    val isInternational: Boolean = false,
    val teamId: Long? = null,
    val pouleId: Long? = null,
    val showLive: Boolean = false,
)
