/*
 * Supplies FeedDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's provideFeedDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.FeedDao;

public final class DaoModule_ProvideFeedDaoFactory implements Provider<FeedDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideFeedDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FeedDao get() {
    return provideFeedDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static FeedDao provideFeedDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideFeedDao(db));
  }
}
