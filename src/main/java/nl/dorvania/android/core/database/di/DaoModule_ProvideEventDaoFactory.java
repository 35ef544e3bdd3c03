package nl.dorvania.android.core.database.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.dorvania.android.core.database.HockeyDatabase;
import nl.dorvania.android.core.database.dao.EventDao;

public final class DaoModule_ProvideEventDaoFactory implements Provider<EventDao> {
  /**
   * Returns DaoModule's EventDao. A null result throws rather than being injected.
   */
  public static EventDao provideEventDao(HockeyDatabase db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideEventDao(db));
  }
}
