package nl.dorvania.android;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import nl.dorvania.android.fcm.FirebaseNotificationService_GeneratedInjector;

/**
 * Service-scoped component. Its only injection target is FirebaseNotificationService.
 */
public abstract class HockeyApp_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent, FirebaseNotificationService_GeneratedInjector {
}
