package nl.dorvania.android.core.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher for CPU work (Dispatchers.Default, DispatchersModule).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

/**
 * Marks the CoroutineDispatcher for blocking IO (Dispatchers.IO, DispatchersModule).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
