/*
 * Describes the one navigation step from event detail to an item screen. The companion function
 * returns a private NavDirections that carries the action id. It packs the item and event ids into
 * a Bundle.
 */
package nl.dorvania.android.ui.more.events.eventdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dorvania.android.R

/**
 * The private constructor means callers only use the companion function.
 */
class EventDetailFragmentDirections private constructor() {
  private data class ActionEventDetailFragmentToEventDetailItemFragment(
    val itemId: Long,
    val eventId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_eventDetailFragment_to_eventDetailItemFragment

    /**
     * A new Bundle is built on every access, so changes made to a returned bundle never reach
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names read by the destination screen.
        result.putLong("itemId", this.itemId)
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  companion object {
    fun actionEventDetailFragmentToEventDetailItemFragment(itemId: Long, eventId: Long):
        NavDirections = ActionEventDetailFragmentToEventDetailItemFragment(itemId, eventId)
  }
}
