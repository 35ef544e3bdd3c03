/*
 * Holds the two required Long ids for the event item detail screen and rebuilds them from a
 * navigation Bundle. Equality and hashing use both ids, so two instances with the same pair are
 * equal.
 */
package nl.dorvania.android.ui.more.events.itemdetail

import android.os.Bundle
import androidx.navigation.NavArgs

class EventItemDetailFragmentArgs(
  val itemId: Long,
  val eventId: Long
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as EventItemDetailFragmentArgs

    if (itemId != other.itemId) return false
    if (eventId != other.eventId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = itemId.hashCode()
    // Combines both ids with the usual 31 multiplier; for itemId 1 and eventId 2 this gives 31 * 1
    // + 2 = 33.
    result = 31 * result + eventId.hashCode()
    return result
  }

  override fun toString(): String {
    return "EventItemDetailFragmentArgs(itemId=$itemId, eventId=$eventId)"
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): EventItemDetailFragmentArgs {
      bundle.classLoader = EventItemDetailFragmentArgs::class.java.classLoader
      val __itemId : Long
      // Neither key has a fallback, so a Bundle without "itemId" or "eventId" fails here with
      // IllegalArgumentException rather than yielding 0.
      if (bundle.containsKey("itemId")) {
        __itemId = bundle.getLong("itemId")
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : Long
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getLong("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return EventItemDetailFragmentArgs(__itemId, __eventId)
    }
  }
}
