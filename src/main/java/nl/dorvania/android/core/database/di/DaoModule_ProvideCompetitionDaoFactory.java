/*
 * Supplies CompetitionDao for dependency injection: each get takes the HockeyDatabase from its
 * provider and hands it to DaoModule's provideCompetitionDao. No DAO is cached here, and a null
 * result makes checkNotNullFromProvides throw.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.CompetitionDao;

public final class DaoModule_ProvideCompetitionDaoFactory implements Provider<CompetitionDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideCompetitionDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CompetitionDao get() {
    return provideCompetitionDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly without a provider.
   */
  public static CompetitionDao provideCompetitionDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideCompetitionDao(db));
  }
}
