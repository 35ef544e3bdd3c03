package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.MatchDao;

public final class DaoModule_MatchDaoFactory implements Provider<MatchDao> {
  /**
   * Returns DaoModule's MatchDao. A null result throws rather than being injected.
   */
  public static MatchDao matchDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.matchDao(db));
  }
}
