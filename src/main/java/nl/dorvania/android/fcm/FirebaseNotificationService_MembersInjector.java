/*
 * Assigns each dependency of a FirebaseNotificationService by writing straight into its fields,
 * one static method per field. The methods share no state and need no particular call order; each
 * simply overwrites its field on the given instance. The fields must therefore be reachable from
 * this package, since they are set without setters.
 */
package nl.dorvania.android.fcm;

import dagger.Lazy;

import nl.dorvania.android.core.data.repository.device.DeviceRepositoryContract;
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract;
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract;
import nl.dorvania.android.utils.ActivityTracker;

import okhttp3.OkHttpClient;

public final class FirebaseNotificationService_MembersInjector {
  public static void injectDeviceRepository(FirebaseNotificationService instance,
      DeviceRepositoryContract deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectMyMatchRepository(FirebaseNotificationService instance,
      MyMatchRepositoryContract myMatchRepository) {
    instance.myMatchRepository = myMatchRepository;
  }

  public static void injectFavoriteRepository(FirebaseNotificationService instance,
      FavoriteRepositoryContract favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectActivityTracker(FirebaseNotificationService instance,
      ActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  /**
   * Stores a Lazy wrapper rather than the client itself, so the OkHttpClient is obtained only when
   * the service calls get on it.
   */
  public static void injectOkHttp(FirebaseNotificationService instance, Lazy<OkHttpClient> okHttp) {
    instance.okHttp = okHttp;
  }
}
