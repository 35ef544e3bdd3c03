/*
 * Supplies SportsIntelligenceVideoDao for dependency injection: each get takes the HockeyDatabase
 * from its provider and hands it to DaoModule's provideSportsIntelligenceVideoDao. No DAO is
 * cached here, so each get asks the module again, and a null result makes checkNotNullFromProvides
 * throw.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.SportsIntelligenceVideoDao;

public final class DaoModule_ProvideSportsIntelligenceVideoDaoFactory implements Provider<SportsIntelligenceVideoDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideSportsIntelligenceVideoDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SportsIntelligenceVideoDao get() {
    return provideSportsIntelligenceVideoDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly without a provider.
   */
  public static SportsIntelligenceVideoDao provideSportsIntelligenceVideoDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideSportsIntelligenceVideoDao(db));
  }
}
