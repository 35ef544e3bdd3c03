/*
 * Supplies MatchDao for dependency injection by taking the HockeyDatabase from its provider on
 * each get and passing it to DaoModule's matchDao. A null result makes checkNotNullFromProvides
 * throw instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.MatchDao;

public final class DaoModule_MatchDaoFactory implements Provider<MatchDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_MatchDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MatchDao get() {
    return matchDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static MatchDao matchDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.matchDao(db));
  }
}
