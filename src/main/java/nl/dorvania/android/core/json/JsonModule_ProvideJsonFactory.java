/*
 * Supplies the shared kotlinx Json instance from JsonModule to Dagger; a null return from the
 * module method throws a NullPointerException.
 */
package nl.dorvania.android.core.json;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class JsonModule_ProvideJsonFactory implements Provider<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideJson());
  }
}
