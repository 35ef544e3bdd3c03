/*
 * Registers ClubMatchesViewModel with Hilt's view-model map through a module installed in the
 * singleton component. The provided boolean carries no data; what counts is the map entry keyed by
 * the view-model class.
 */
package nl.dorvania.android.ui.club.matches;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ClubMatchesViewModel.class
)
public final class ClubMatchesViewModel_HiltModules {
  /**
   * The private constructor leaves the class only to group its nested module.
   */
  private ClubMatchesViewModel_HiltModules() {
  }

  /**
   * Installed in SingletonComponent, so the key is visible app-wide.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds ClubMatchesViewModel's class to Hilt's view-model key set. Without this entry, Hilt's
     * factory cannot create it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClubMatchesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
