/*
 * Declares the one method that fills a FirebaseNotificationService with its dependencies.
 */
package nl.dorvania.android.fcm;

public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
