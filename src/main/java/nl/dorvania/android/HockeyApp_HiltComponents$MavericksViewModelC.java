package nl.dorvania.android;

import com.airbnb.mvrx.hilt.HiltMavericksEntryPoint;
import com.airbnb.mvrx.hilt.MavericksViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that Mavericks view models are created from. It is reached through
 * HiltMavericksEntryPoint.
 */
public abstract class HockeyApp_HiltComponents$MavericksViewModelC implements HiltMavericksEntryPoint, MavericksViewModelComponent, GeneratedComponent {
}
