/*
 * Declares a Hilt entry point in the activity component, which that component implements to inject
 * a MainActivity.
 */
package nl.dorvania.android.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * Its implementation assigns the activity's injectable fields from activity-component bindings.
   */
  void injectMainActivity(MainActivity mainActivity);
}
