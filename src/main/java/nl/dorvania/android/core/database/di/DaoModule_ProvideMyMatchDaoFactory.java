/*
 * Supplies MyMatchDao for dependency injection: each get takes the HockeyDatabase from its
 * provider and hands it to DaoModule's provideMyMatchDao. A null result makes
 * checkNotNullFromProvides throw instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.MyMatchDao;

public final class DaoModule_ProvideMyMatchDaoFactory implements Provider<MyMatchDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideMyMatchDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MyMatchDao get() {
    return provideMyMatchDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static MyMatchDao provideMyMatchDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideMyMatchDao(db));
  }
}
