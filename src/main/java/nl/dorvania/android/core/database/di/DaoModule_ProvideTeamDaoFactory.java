/*
 * Supplies TeamDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's provideTeamDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.TeamDao;

public final class DaoModule_ProvideTeamDaoFactory implements Provider<TeamDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideTeamDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TeamDao get() {
    return provideTeamDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static TeamDao provideTeamDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideTeamDao(db));
  }
}
