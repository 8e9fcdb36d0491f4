/*
 * Builds MembersStep objects from seven providers, among them one for a java.time.Clock, so the
 * step receives its clock from outside rather than choosing one. The factory only stores the
 * providers. get() resolves all seven and passes them through newInstance to the step constructor,
 * returning a new step on each call. Because the clock is an ordinary argument, a caller of create
 * or newInstance can supply any Clock, such as Clock.fixed, to control the time the step is given.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.map.MapService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.sync.SyncService;

public final class MembersStep_Factory implements Provider<MembersStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  /**
   * Supplies the java.time.Clock handed to the step as its sixth constructor argument.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public MembersStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<MapService> mapServiceProvider, Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Seven final fields are set once, in parameter order, with no null checks, so a null provider
    // only fails when get() calls it.
    this.apiServiceProvider = apiServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public MembersStep get() {
    // Providers are asked left to right. For example, if the map provider throws, the clock and
    // database providers are never called and no step is built.
    return newInstance(apiServiceProvider.get(), churchUnitServiceProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get(), mapServiceProvider.get(), clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for javax.inject providers. It wraps each of the seven providers with
   * Providers.asDaggerProvider and keeps their order.
   */
  public static MembersStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MembersStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static MembersStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<MapService> mapServiceProvider, Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Dagger providers bind to this overload and pass through unchanged, keeping the same
    // seven-argument order.
    return new MembersStep_Factory(apiServiceProvider, churchUnitServiceProvider, syncServiceProvider, syncPreferencesServiceProvider, mapServiceProvider, clockProvider, areaBookDatabaseWrapperProvider);
  }

  public static MembersStep newInstance(ApiService apiService,
      ChurchUnitService churchUnitService, SyncService syncService,
      SyncPreferencesService syncPreferencesService, MapService mapService, Clock clock,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Takes ready instances, so a caller can build the step with its own Clock, such as a fixed
    // one, without any provider.
    return new MembersStep(apiService, churchUnitService, syncService, syncPreferencesService, mapService, clock, areaBookDatabaseWrapper);
  }
}
