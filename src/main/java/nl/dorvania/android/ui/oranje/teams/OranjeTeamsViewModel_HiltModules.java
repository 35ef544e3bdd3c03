/*
 * Adds OranjeTeamsViewModel to the set of ViewModel classes that Hilt's ViewModel factory may
 * create. It does this by binding a value into the singleton component's map under that class key.
 */
package nl.dorvania.android.ui.oranje.teams;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OranjeTeamsViewModel.class
)
public final class OranjeTeamsViewModel_HiltModules {
  /**
   * Only a holder for KeyModule; it is never instantiated.
   */
  private OranjeTeamsViewModel_HiltModules() {
  }

  /**
   * provide always returns true, so OranjeTeamsViewModel is always listed as available.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Its provider is static, so Dagger needs no instance of the module.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OranjeTeamsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
