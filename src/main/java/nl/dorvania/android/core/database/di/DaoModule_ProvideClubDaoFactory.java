/*
 * Supplies ClubDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's provideClubDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.ClubDao;

public final class DaoModule_ProvideClubDaoFactory implements Provider<ClubDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideClubDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ClubDao get() {
    return provideClubDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static ClubDao provideClubDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideClubDao(db));
  }
}
