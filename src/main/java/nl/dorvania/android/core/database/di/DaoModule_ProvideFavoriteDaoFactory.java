/*
 * Supplies FavoriteDao for dependency injection: each get takes the HockeyDatabase from its
 * provider and hands it to DaoModule's provideFavoriteDao. A null result makes
 * checkNotNullFromProvides throw instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.FavoriteDao;

public final class DaoModule_ProvideFavoriteDaoFactory implements Provider<FavoriteDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideFavoriteDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteDao get() {
    return provideFavoriteDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static FavoriteDao provideFavoriteDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideFavoriteDao(db));
  }
}
