/*
 * Builds ChurchUnitsStep objects from five providers: the API service, church unit service,
 * database wrapper, sync preferences service and local unit activity service. Construction only
 * records the providers. get() resolves each one in that order and passes the results to
 * newInstance, which invokes the step's constructor. Every get() therefore returns a new step,
 * while sharing of the underlying services is decided by the providers supplied.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChurchUnitsStep_Factory implements Provider<ChurchUnitsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  // Last in the parameter order of every constructor and method here, so get() resolves it after
  // the other four.
  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  public ChurchUnitsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
  }

  @Override
  public ChurchUnitsStep get() {
    // Example: if churchUnitServiceProvider throws, apiServiceProvider has already been queried
    // but the database, preferences and activity providers have not, and the exception propagates
    // with no step built.
    return newInstance(apiServiceProvider.get(), churchUnitServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), syncPreferencesServiceProvider.get(), localUnitActivityServiceProvider.get());
  }

  public static ChurchUnitsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider) {
    // Wrapping keeps the stored fields on the dagger.internal.Provider type whichever provider
    // type the caller holds.
    return new ChurchUnitsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider));
  }

  public static ChurchUnitsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider) {
    // Passes the providers through as given, with no wrapping or null checks.
    return new ChurchUnitsStep_Factory(apiServiceProvider, churchUnitServiceProvider, areaBookDatabaseWrapperProvider, syncPreferencesServiceProvider, localUnitActivityServiceProvider);
  }

  public static ChurchUnitsStep newInstance(ApiService apiService,
      ChurchUnitService churchUnitService, AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      SyncPreferencesService syncPreferencesService,
      LocalUnitActivityService localUnitActivityService) {
    // Builds one step from resolved services without touching any provider; get() delegates here.
    return new ChurchUnitsStep(apiService, churchUnitService, areaBookDatabaseWrapper, syncPreferencesService, localUnitActivityService);
  }
}
