/*
 * Holds the screen's state: the stored score options and the standing shown as a preview, both
 * null until loaded.
 */
package nl.dorvania.android.ui.scoreoptions

import nl.melvono.hockey.core.datastore.model.ScoreViewOptions
import nl.dorvania.android.core.model.Standing

data class UiState(
    val options: ScoreViewOptions? = null,
    val standing: Standing? = null
)
