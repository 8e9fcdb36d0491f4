/*
 * Builds CoreTeachingItemsStep objects from four providers: the API service, sync preferences,
 * core teaching items service and database wrapper. get() resolves them in that order and forwards
 * the results to newInstance, which constructs the step, so each call returns a new step. The two
 * create overloads differ only in whether the providers are first adapted from
 * javax.inject.Provider.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreTeachingItemsStep_Factory implements Provider<CoreTeachingItemsStep> {
  private final Provider<ApiService> apiServiceProvider;

  // Typed as SyncPreferences; its value is passed as the step's second constructor argument.
  private final Provider<SyncPreferences> preferencesProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  // Only stores the providers; no dependency is resolved until get() runs.
  public CoreTeachingItemsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public CoreTeachingItemsStep get() {
    // Each of the four providers is queried once per call, left to right, so a provider that
    // creates a new object on each get() gives every step its own instance.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), coreTeachingItemsServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static CoreTeachingItemsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncPreferences> preferencesProvider,
      javax.inject.Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts every javax.inject.Provider with Providers.asDaggerProvider before delegating to the
    // constructor.
    return new CoreTeachingItemsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(coreTeachingItemsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static CoreTeachingItemsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CoreTeachingItemsStep_Factory(apiServiceProvider, preferencesProvider, coreTeachingItemsServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static CoreTeachingItemsStep newInstance(ApiService apiService,
      SyncPreferences preferences, CoreTeachingItemsService coreTeachingItemsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Direct construction from resolved instances; get() uses this same path.
    return new CoreTeachingItemsStep(apiService, preferences, coreTeachingItemsService, areaBookDatabaseWrapper);
  }
}
