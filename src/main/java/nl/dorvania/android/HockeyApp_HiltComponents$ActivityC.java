package nl.dorvania.android;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import nl.dorvania.android.ui.main.MainActivity_GeneratedInjector;

/**
 * Activity-scoped component. It injects MainActivity, and its fragment-builder entry point is how
 * fragment components get created under an activity.
 */
public abstract class HockeyApp_HiltComponents$ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
}
