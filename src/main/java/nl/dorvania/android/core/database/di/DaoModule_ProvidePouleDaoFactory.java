/*
 * Supplies PouleDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's providePouleDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.PouleDao;

public final class DaoModule_ProvidePouleDaoFactory implements Provider<PouleDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvidePouleDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PouleDao get() {
    return providePouleDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static PouleDao providePouleDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providePouleDao(db));
  }
}
