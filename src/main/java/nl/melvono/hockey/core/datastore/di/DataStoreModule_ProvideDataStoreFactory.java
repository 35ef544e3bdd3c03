/*
 * Supplies a Preferences DataStore by passing a Context and a CoroutineDispatcher to the module's
 * provideDataStore. get reads both values from their providers and hands them to the static
 * provideDataStore, which can also be called directly with a module and arguments.
 * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
 * store.
 */
package nl.melvono.hockey.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreModule_ProvideDataStoreFactory implements Provider {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataStoreModule_ProvideDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Reads both providers and calls the module again on every get; this class keeps no reference
    // to a store it has returned.
    return provideDataStore(module, contextProvider.get(), ioDispatcherProvider.get());
  }

  public static DataStore<Preferences> provideDataStore(DataStoreModule instance,
      Context app, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(app, dispatcher));
  }
}
