package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.TeamDao;

public final class DaoModule_ProvideTeamDaoFactory implements Provider<TeamDao> {
  /**
   * Returns DaoModule's TeamDao. A null result throws rather than being injected.
   */
  public static TeamDao provideTeamDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideTeamDao(db));
  }
}
