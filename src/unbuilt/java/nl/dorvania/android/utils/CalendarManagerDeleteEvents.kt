/*
 * Deletes calendar events by id in one batch against the calendar content provider, skipping
 * events already in the past. It then asks for a calendar sync and clears the stored calendar ids
 * from the match or my-match repository. The repository receives every id passed in, including
 * past ones that were not deleted from the calendar.
 */
package nl.dorvania.android.utils

import android.content.ContentProviderOperation
import android.content.ContentProviderOperation.newDelete
import android.content.ContentUris
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import androidx.annotation.WorkerThread
import timber.log.Timber

@WorkerThread
suspend fun CalendarManager.deleteEvents(events: List<Long>, forMyMatches: Boolean = false) {
    if (events.isEmpty()) {
        return
    }
    val ops = events
        .filterNot { isCalendarEventInThePast(it) }
        .map {
            val uri = ContentUris.withAppendedId(Events.CONTENT_URI, it)
            Timber.d("CALENDAR MANAGER DELETING EVENTS $it -- MyMatches = ${uri}")
            newDelete(uri).build()
        }

    // All deletes go in one provider call; exceptions from it are not caught, so if it fails the
    // repositories keep their ids.
    resolver.applyBatch(CalendarContract.AUTHORITY, ArrayList<ContentProviderOperation>(ops))
    try {
        // A failed sync is ignored so that the repository cleanup below still runs.
        tryForceUpdate()
    } catch (e: Exception) {
        // ignore
    }

    when (forMyMatches) {
        true -> myMatchRepository.deleteMatchCalendarIds(events)
        false -> matchRepository.deleteMatchCalendarIds(events)
    }
}
