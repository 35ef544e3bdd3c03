/*
 * Supplies RulesDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's provideRulesDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.RulesDao;

public final class DaoModule_ProvideRulesDaoFactory implements Provider<RulesDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideRulesDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RulesDao get() {
    return provideRulesDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static RulesDao provideRulesDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideRulesDao(db));
  }
}
