/*
 * Supplies UserDao for dependency injection: each get takes the HockeyDatabase from its provider
 * and hands it to DaoModule's provideUserDao. A null result makes checkNotNullFromProvides throw
 * instead of returning.
 */
package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.UserDao;

public final class DaoModule_ProvideUserDaoFactory implements Provider<UserDao> {
  private final Provider<HockeyDatabase> dbProvider;

  public DaoModule_ProvideUserDaoFactory(Provider<HockeyDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(dbProvider.get());
  }

  /**
   * Static, so a database can be passed in directly.
   */
  public static UserDao provideUserDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideUserDao(db));
  }
}
