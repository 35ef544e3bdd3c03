/*
 * Registers EventViewModel with Hilt's view-model support through one map contribution. The outer
 * class only groups the module, and neither class can be instantiated.
 */
package nl.dorvania.android.ui.more.events;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EventViewModel.class
)
public final class EventViewModel_HiltModules {
  private EventViewModel_HiltModules() {
  }

  /**
   * Installed in SingletonComponent, so the key is visible app-wide.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The module has only a static provide, so Dagger never needs an instance of it.
     */
    private KeyModule() {
    }

    /**
     * Adds EventViewModel's class to Hilt's view-model key set. Without it, Hilt's factory cannot
     * create it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EventViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a constant, because the map needs one value per key.
      return true;
    }
  }
}
