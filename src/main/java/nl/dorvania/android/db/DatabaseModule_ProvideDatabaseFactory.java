/*
 * Supplies the AppDatabase by taking a Context from the given provider and passing it to
 * DatabaseModule's provideDatabase. A null result from that module is rejected rather than handed
 * on.
 */
package nl.dorvania.android.db;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Provider<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static AppDatabase provideDatabase(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get never yields a null
    // database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
