/*
 * Builds the navigation action from the event list to the event detail screen, carrying the chosen
 * event id as a Long argument.
 */
package nl.dorvania.android.ui.more.events

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections

class EventListFragmentDirections {
  private data class ActionEventListFragmentToEventDetailFragment(
    public val eventId: Long,
  ) : NavDirections {
    public override val actionId: Int =
        nl.dorvania.android.R.id.action_eventListFragment_to_eventDetailFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        return result
      }
  }

  public companion object {
    public fun actionEventListFragmentToEventDetailFragment(eventId: Long): NavDirections =
        ActionEventListFragmentToEventDetailFragment(eventId)
  }
}
