/*
 * Builds CoreTeachingItemsStep objects from providers of ApiService, SyncPreferences,
 * CoreTeachingItemsService and TeachingItemRepository. The providers are resolved inside get() and
 * passed to newInstance, so each call yields a new step.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.TeachingItemRepository;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService;

public final class CoreTeachingItemsStep_Factory implements Factory<CoreTeachingItemsStep> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the SyncPreferences argument; the step built here receives no Preferences object.
   */
  private final Provider<SyncPreferences> preferencesProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<TeachingItemRepository> teachingItemRepositoryProvider;

  /**
   * Stores the four providers without calling them.
   */
  public CoreTeachingItemsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.teachingItemRepositoryProvider = teachingItemRepositoryProvider;
  }

  @Override
  public CoreTeachingItemsStep get() {
    // Providers are queried in declaration order. If teachingItemRepositoryProvider, the last one,
    // throws, the first three have already been called but no step results.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), coreTeachingItemsServiceProvider.get(), teachingItemRepositoryProvider.get());
  }

  public static CoreTeachingItemsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    return new CoreTeachingItemsStep_Factory(apiServiceProvider, preferencesProvider, coreTeachingItemsServiceProvider, teachingItemRepositoryProvider);
  }

  /**
   * Direct construction from concrete values, used by get() and available to callers that already
   * hold the dependencies.
   */
  public static CoreTeachingItemsStep newInstance(ApiService apiService,
      SyncPreferences preferences, CoreTeachingItemsService coreTeachingItemsService,
      TeachingItemRepository teachingItemRepository) {
    return new CoreTeachingItemsStep(apiService, preferences, coreTeachingItemsService, teachingItemRepository);
  }
}
