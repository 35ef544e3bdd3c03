/*
 * Wraps each emitted value in Result.success; an upstream exception becomes one final
 * Result.failure emission.
 */
package nl.dorvania.android.core.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

fun <T> Flow<T>.asResult(): Flow<Result<T>> {
    return this
        .map { Result.success(it) }
        .catch { emit(Result.failure(it)) }
}
