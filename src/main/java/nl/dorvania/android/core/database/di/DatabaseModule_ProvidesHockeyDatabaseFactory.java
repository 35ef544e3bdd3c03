/*
 * Supplies HockeyDatabase for dependency injection: each get pulls a Context and a kotlinx Json
 * instance from their providers and passes both to DatabaseModule's providesHockeyDatabase.
 * Nothing is cached in this class, so any single-instance behaviour must come from that module
 * method or the injection scope.
 */
package nl.dorvania.android.core.database.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import nl.dorvania.android.core.database.HockeyDatabase;

public final class DatabaseModule_ProvidesHockeyDatabaseFactory implements Provider<HockeyDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  public DatabaseModule_ProvidesHockeyDatabaseFactory(Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HockeyDatabase get() {
    return providesHockeyDatabase(contextProvider.get(), jsonProvider.get());
  }

    /**
     * Static, so the context and Json can be passed in directly; a null database makes
     * checkNotNullFromProvides throw.
     */
    public static HockeyDatabase providesHockeyDatabase(Context context, Json json) {
      return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesHockeyDatabase(context, json));
    }
}
