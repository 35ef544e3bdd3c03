/*
 * Supplies VideoDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's provideVideoDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.VideoDao;

public final class DaoModule_ProvideVideoDaoFactory implements Provider<VideoDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideVideoDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoDao get() {
    return provideVideoDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static VideoDao provideVideoDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideVideoDao(db));
  }
}
