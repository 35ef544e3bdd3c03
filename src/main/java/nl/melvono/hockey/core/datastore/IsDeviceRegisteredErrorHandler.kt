/*
 * Logs any throwable it receives at error level and returns true for every one.
 */
package nl.melvono.hockey.core.datastore

import timber.log.Timber

private val isDeviceRegisteredErrorHandler: suspend (Throwable) -> Boolean = { throwable ->
    Timber.e(throwable, "Failed to read device api token")
    true
}
