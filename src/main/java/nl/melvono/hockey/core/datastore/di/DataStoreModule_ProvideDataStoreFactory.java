package nl.melvono.hockey.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataStoreModule_ProvideDataStoreFactory implements Provider {
  public static DataStore<Preferences> provideDataStore(DataStoreModule instance,
      Context app, CoroutineDispatcher dispatcher) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so a null DataStore never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(app, dispatcher));
  }
}
