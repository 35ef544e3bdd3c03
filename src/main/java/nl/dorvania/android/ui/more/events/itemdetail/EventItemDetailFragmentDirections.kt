/*
 * Builds the navigation action that reopens the event item detail screen with a new item and event
 * id pair. The factory returns the private action class only as NavDirections. Its Bundle uses the
 * same "itemId" and "eventId" keys that EventItemDetailFragmentArgs.fromBundle requires.
 */
package nl.dorvania.android.ui.more.events.itemdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dorvania.android.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class EventItemDetailFragmentDirections private constructor() {
  private class ActionEventDetailItemFragmentSelf(
    val itemId: Long,
    val eventId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_eventDetailItemFragment_self

    @Suppress("CyclomaticComplexMethod", "DEPRECATION")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so a caller that changes it does not affect the
        // action's stored ids.
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        result.putLong("eventId", this.eventId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionEventDetailItemFragmentSelf

      if (itemId != other.itemId) return false
      if (eventId != other.eventId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = itemId.hashCode()
      result = 31 * result + eventId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionEventDetailItemFragmentSelf(itemId=$itemId, eventId=$eventId)"
    }
  }

  companion object {
    fun actionEventDetailItemFragmentSelf(itemId: Long, eventId: Long): NavDirections =
        ActionEventDetailItemFragmentSelf(itemId, eventId)
  }
}
