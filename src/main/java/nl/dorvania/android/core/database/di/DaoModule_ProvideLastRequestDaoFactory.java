/*
 * Supplies LastRequestDao for dependency injection: each get takes the HockeyDatabase from its
 * provider and hands it to DaoModule's provideLastRequestDao. No DAO is cached here, and a null
 * result makes checkNotNullFromProvides throw.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.LastRequestDao;

public final class DaoModule_ProvideLastRequestDaoFactory implements Provider<LastRequestDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideLastRequestDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LastRequestDao get() {
    return provideLastRequestDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly without a provider.
   */
  public static LastRequestDao provideLastRequestDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideLastRequestDao(db));
  }
}
