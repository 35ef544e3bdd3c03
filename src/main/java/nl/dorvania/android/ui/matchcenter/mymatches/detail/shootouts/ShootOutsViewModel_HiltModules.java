/*
 * Holds the Hilt module that binds ShootOutsViewModel's class key. The outer class has a private
 * constructor and only nests KeyModule, which likewise cannot be instantiated because it offers
 * just a static provider.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ShootOutsViewModel.class
)
public final class ShootOutsViewModel_HiltModules {
  private ShootOutsViewModel_HiltModules() {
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
     * Adds ShootOutsViewModel's class to Hilt's view-model key set. Without it, Hilt's factory
     * cannot create the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShootOutsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry is added under ShootOutsViewModel's lazy class key.
      return true;
    }
  }
}
