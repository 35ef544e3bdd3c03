/*
 * Runs a suspend block and returns its value, or its failure, as a Result.
 */
package nl.dorvania.android.core.data

import kotlin.coroutines.cancellation.CancellationException

/**
 * Like runCatching, but for suspend blocks: cancellation is rethrown so the coroutine still stops.
 */
suspend fun <R> suspendRunCatching(block: suspend () -> R): Result<R> = try {
    Result.success(block())
} catch (cancellationException: CancellationException) {
    // Caught ahead of Throwable, which would otherwise absorb it.
    throw cancellationException
} catch (exception: Throwable) {
    Result.failure(exception)
}
