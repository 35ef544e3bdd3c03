package nl.dorvania.android;

import com.airbnb.mvrx.hilt.CreateMavericksViewModelComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * App-wide root component. It injects HockeyApp and hands out the builders for the
 * activity-retained, service and Mavericks view-model components.
 */
public abstract class HockeyApp_HiltComponents$SingletonC implements HockeyApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, CreateMavericksViewModelComponent {
}
