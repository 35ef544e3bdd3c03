/*
 * Builds the app's preferences DataStore, which runs seven migrations before its first read and
 * does its file work on the dispatcher passed in.
 */
package nl.melvono.hockey.core.datastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import nl.melvono.hockey.core.datastore.CalendarSyncMigration
import nl.melvono.hockey.core.datastore.MyHockeyMigration
import nl.melvono.hockey.core.datastore.OnBoardingMigration
import nl.melvono.hockey.core.datastore.PersonalizedAdsMigration
import nl.melvono.hockey.core.datastore.StartScreenMigration
import nl.melvono.hockey.core.datastore.StartScreenMigrationV2
import nl.melvono.hockey.core.datastore.VideosMigration

class DataStoreModule {

    /**
     * Migrations run in list order before the store first yields data, so StartScreenMigrationV2
     * sees what StartScreenMigration wrote. The SupervisorJob keeps one failed child coroutine
     * from cancelling the store's scope. DataStore rejects a second active instance for the same
     * file, so this should be called once.
     */
    fun provideDataStore(
        context: Context,
        ioDispatcher: CoroutineDispatcher,
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            migrations = listOf(
                OnBoardingMigration(context),
                StartScreenMigration(context),
                PersonalizedAdsMigration(context),
                VideosMigration(context),
                CalendarSyncMigration(),
                MyHockeyMigration(),
                StartScreenMigrationV2(),
            ),
            scope = CoroutineScope(ioDispatcher + SupervisorJob()),
            produceFile = { context.dataStoreFile("user_preferences.preferences_pb") },
        )
}
