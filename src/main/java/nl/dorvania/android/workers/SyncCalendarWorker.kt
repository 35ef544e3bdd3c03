/*
 * Runs one calendar sync for each WorkManager execution. Hilt builds the worker from the assisted
 * context and parameters plus an injected CalendarManager, and doWork suspends until sync returns
 * before it reports success.
 */
package nl.dorvania.android.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nl.dorvania.android.utils.CalendarManager

/**
 * The periodic calendar sync that CalendarManager schedules as unique work "syncCalendars".
 */
@HiltWorker
class SyncCalendarWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val calendarManager: CalendarManager,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // An exception from sync leaves doWork without reaching Result.success().
        calendarManager.sync()
        return Result.success()
    }
}
