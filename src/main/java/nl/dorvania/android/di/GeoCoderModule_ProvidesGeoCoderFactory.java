/*
 * Supplies a Geocoder by fetching a Context from its provider on each get call and passing it to
 * GeoCoderModule's providesGeoCoder. The static method can also be called directly with a Context.
 */
package nl.dorvania.android.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GeoCoderModule_ProvidesGeoCoderFactory implements Provider<Geocoder> {
  private final Provider<Context> contextProvider;

  public GeoCoderModule_ProvidesGeoCoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return providesGeoCoder(contextProvider.get());
  }

  public static Geocoder providesGeoCoder(Context context) {
    // A null Geocoder from the module fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(GeoCoderModule.INSTANCE.providesGeoCoder(context));
  }
}
