/*
 * A closed set of tab kinds: one Program object, and Hockey tabs compared by their HockeyType.
 */
package nl.dorvania.android.ui.club

import nl.dorvania.android.core.model.data.HockeyType

sealed class Tab {
  data object Program : Tab()
  data class Hockey(val hockeyType: HockeyType) : Tab()
}
