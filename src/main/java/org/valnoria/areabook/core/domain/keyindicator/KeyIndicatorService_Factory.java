/*
 * Builds KeyIndicatorService instances by pulling a Preferences, a SyncActionService and an
 * AreaBookDatabaseWrapper from three stored providers and passing them to the service's
 * constructor. Either create overload wires the providers in. get() then resolves them on every
 * call and hands the values to newInstance. newInstance can also be called directly when the three
 * dependencies are already at hand.
 */
package org.valnoria.areabook.core.domain.keyindicator;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KeyIndicatorService_Factory implements Provider<KeyIndicatorService> {
  // Providers are held rather than their values, so no dependency is resolved until get() runs.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public KeyIndicatorService_Factory(Provider<Preferences> preferencesProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public KeyIndicatorService get() {
    // Java evaluates arguments left to right, so preferences resolve first and the database
    // wrapper last. If any provider throws, no service is built and the exception reaches the
    // caller. Each call constructs a new service.
    return newInstance(preferencesProvider.get(), syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  // Accepts standard javax.inject providers and adapts each one through
  // Providers.asDaggerProvider, so the stored fields keep a single provider type.
  public static KeyIndicatorService_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new KeyIndicatorService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static KeyIndicatorService_Factory create(
      Provider<Preferences> preferencesProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new KeyIndicatorService_Factory(preferencesProvider, syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static KeyIndicatorService newInstance(Preferences preferences,
      SyncActionService syncActionService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new KeyIndicatorService(preferences, syncActionService, areaBookDatabaseWrapper);
  }
}
