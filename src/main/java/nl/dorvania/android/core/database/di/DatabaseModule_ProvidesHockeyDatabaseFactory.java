package nl.dorvania.android.core.database.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import nl.dorvania.android.core.database.HockeyDatabase;

public final class DatabaseModule_ProvidesHockeyDatabaseFactory implements Provider<HockeyDatabase> {
    /**
     * Passes context and json to DatabaseModule.INSTANCE. A null database throws rather than being
     * injected.
     */
    public static HockeyDatabase providesHockeyDatabase(Context context, Json json) {
      return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesHockeyDatabase(context, json));
    }
}
