/*
 * Carries favorites, competitions and the hasLiveMyMatches flag together as one value, with data
 * class equality and copy.
 */
package nl.dorvania.android.ui.matchcenter

import nl.dorvania.android.core.model.Competition
import nl.dorvania.android.core.model.Favorite

internal data class CombinedData(val favorites: List<Favorite>,
                                 val competitions: List<Competition>,
                                 val hasLiveMyMatches: Boolean)
