/*
 * Hands out the shared coroutine dispatchers: Dispatchers.IO for blocking input and output, and
 * Dispatchers.Default for CPU-bound work.
 */
package nl.dorvania.android.core.network.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatchersModule {

  fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

  fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
