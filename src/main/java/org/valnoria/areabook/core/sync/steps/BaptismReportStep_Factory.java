/*
 * Builds BaptismReportStep objects on demand from five injected providers: the sync preferences
 * service, baptism report service, user service, API service and database wrapper. Either create
 * overload yields a factory that only holds those providers. Each get() resolves all five in
 * parameter order and hands them to newInstance, which calls the step's constructor. Nothing is
 * cached, so every get() returns a distinct step; whether the services inside are shared depends
 * on what the providers return.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.BaptismReportService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;

/**
 * Silences these warning categories for this class only and has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaptismReportStep_Factory implements Provider<BaptismReportStep> {
  // All five provider fields are final and assigned once in the constructor, so a factory's wiring
  // cannot change after it is built.
  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<BaptismReportService> baptismReportServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public BaptismReportStep_Factory(
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<BaptismReportService> baptismReportServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.baptismReportServiceProvider = baptismReportServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public BaptismReportStep get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // if one throws, the later ones are never asked and no step is built.
    return newInstance(syncPreferencesServiceProvider.get(), baptismReportServiceProvider.get(), userServiceProvider.get(), apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static BaptismReportStep_Factory create(
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<BaptismReportService> baptismReportServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider, so the fields hold
    // the dagger.internal.Provider type the constructor requires.
    return new BaptismReportStep_Factory(Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(baptismReportServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static BaptismReportStep_Factory create(
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<BaptismReportService> baptismReportServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new BaptismReportStep_Factory(syncPreferencesServiceProvider, baptismReportServiceProvider, userServiceProvider, apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // Constructs the step directly from already-resolved services; get() also goes through here, so
  // both routes build the step the same way.
  public static BaptismReportStep newInstance(SyncPreferencesService syncPreferencesService,
      BaptismReportService baptismReportService, UserService userService, ApiService apiService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new BaptismReportStep(syncPreferencesService, baptismReportService, userService, apiService, areaBookDatabaseWrapper);
  }
}
