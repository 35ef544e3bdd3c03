/*
 * Logs a failed uuid read and returns true for every throwable.
 */
package nl.melvono.hockey.core.datastore

import timber.log.Timber

internal class UuidErrorHandler: suspend (Throwable) -> Boolean {
    override suspend fun invoke(e: Throwable): Boolean {
        Timber.e(e, "Failed to read uuid")
        return true
    }
}
