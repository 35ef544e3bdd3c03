/*
 * Holds the event and item shown on the detail screen, both null by default.
 */
package nl.dorvania.android.ui.more.events.itemdetail

import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.HockeyEventItem

data class EventItemDetailViewState(
  val event: HockeyEvent? = null,
  val item: HockeyEventItem? = null
)
