/*
 * Holds the screen title and standings, which stay empty until data arrives.
 */
package nl.dorvania.android.ui.standing

import nl.dorvania.android.core.model.Standing

data class UiState(
    val title: String = "",
    val standings: List<Standing> = emptyList()
)
