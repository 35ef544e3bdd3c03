package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.MyMatchDao;

public final class DaoModule_ProvideMyMatchDaoFactory implements Provider<MyMatchDao> {
  /**
   * Returns DaoModule's MyMatchDao. A null result throws rather than being injected.
   */
  public static MyMatchDao provideMyMatchDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideMyMatchDao(db));
  }
}
