/*
 * Supplies StandingDao for dependency injection: each get takes the HockeyDatabase from its
 * provider and hands it to DaoModule's provideStandingDao. A null result makes
 * checkNotNullFromProvides throw instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.StandingDao;

public final class DaoModule_ProvideStandingDaoFactory implements Provider<StandingDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideStandingDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StandingDao get() {
    return provideStandingDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static StandingDao provideStandingDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideStandingDao(db));
  }
}
