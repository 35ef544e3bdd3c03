/*
 * Supplies EventDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's provideEventDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.EventDao;

public final class DaoModule_ProvideEventDaoFactory implements Provider<EventDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideEventDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static EventDao provideEventDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideEventDao(db));
  }
}
