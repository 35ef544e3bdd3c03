/*
 * Hands out the shared AppDatabase by delegating to AppDatabase.getInstance, so every caller gets
 * the single instance it holds.
 */
package nl.dorvania.android.db

import android.content.Context

object DatabaseModule {

    fun provideDatabase(context: Context): AppDatabase =
        AppDatabase.getInstance(context)
}
