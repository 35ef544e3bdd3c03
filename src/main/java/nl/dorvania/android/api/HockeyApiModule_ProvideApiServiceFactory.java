/*
 * Supplies ApiService for dependency injection. Each get call pulls a Context, HockeyPreferences,
 * ProfileRepositoryContract and PrefsModule from their providers and passes them to
 * HockeyApiModule's provideApiService. No instance is cached here, so each get returns whatever
 * that module method builds. If that method returns null, checkNotNullFromProvides throws at once,
 * so the null never reaches callers.
 */
package nl.dorvania.android.api;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.melvono.hockey.core.datastore.HockeyPreferences;
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract;
import nl.dorvania.android.di.PrefsModule;

public final class HockeyApiModule_ProvideApiServiceFactory implements Provider<ApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<HockeyPreferences> prefsProvider;

  private final Provider<ProfileRepositoryContract> profileRepositoryProvider;

  private final Provider<PrefsModule> prefsModuleProvider;

  public HockeyApiModule_ProvideApiServiceFactory(Provider<Context> contextProvider,
      Provider<HockeyPreferences> prefsProvider,
      Provider<ProfileRepositoryContract> profileRepositoryProvider,
      Provider<PrefsModule> prefsModuleProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.prefsModuleProvider = prefsModuleProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(contextProvider.get(), prefsProvider.get(), profileRepositoryProvider.get(), prefsModuleProvider.get());
  }

  /**
   * Static, so the four dependencies can be passed in directly without going through providers.
   */
  public static ApiService provideApiService(Context context, HockeyPreferences prefs,
      ProfileRepositoryContract profileRepository, PrefsModule prefsModule) {
    return Preconditions.checkNotNullFromProvides(HockeyApiModule.INSTANCE.provideApiService(context, prefs, profileRepository, prefsModule));
  }
}
