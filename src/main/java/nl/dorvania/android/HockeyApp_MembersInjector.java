/*
 * Sets a HockeyApp's dependencies by writing each one straight into a field of the given instance,
 * one static method per field. The methods keep no state and need no order between them. Nothing
 * is checked, so a null argument leaves that field null. The target fields must be reachable from
 * this package, so they cannot be private.
 */
package nl.dorvania.android;

import androidx.hilt.work.HiltWorkerFactory;

import nl.melvono.hockey.core.datastore.HockeyPreferences;
import nl.dorvania.android.initializers.AppInitializers;
import nl.dorvania.android.utils.ActivityTracker;

import okhttp3.Call;

public final class HockeyApp_MembersInjector {
  public static void injectInitializer(HockeyApp instance, AppInitializers initializer) {
    instance.initializer = initializer;
  }

  public static void injectActivityTracker(HockeyApp instance, ActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  public static void injectWorkerFactory(HockeyApp instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectPreferences(HockeyApp instance, HockeyPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The field holds an OkHttp Call.Factory, the interface that creates HTTP calls, not a concrete
   * client type.
   */
  public static void injectOkHttpCallFactory(HockeyApp instance,
      Call.Factory okHttpCallFactory) {
    instance.okHttpCallFactory = okHttpCallFactory;
  }
}
