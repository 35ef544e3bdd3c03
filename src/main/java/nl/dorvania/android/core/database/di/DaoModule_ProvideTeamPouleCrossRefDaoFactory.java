/*
 * Supplies TeamPouleCrossRefDao for dependency injection: each get takes the HockeyDatabase from
 * its provider and hands it to DaoModule's provideTeamPouleCrossRefDao. No DAO is cached here, and
 * a null result makes checkNotNullFromProvides throw.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao;

public final class DaoModule_ProvideTeamPouleCrossRefDaoFactory implements Provider<TeamPouleCrossRefDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideTeamPouleCrossRefDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TeamPouleCrossRefDao get() {
    return provideTeamPouleCrossRefDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly without a provider.
   */
  public static TeamPouleCrossRefDao provideTeamPouleCrossRefDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideTeamPouleCrossRefDao(db));
  }
}
