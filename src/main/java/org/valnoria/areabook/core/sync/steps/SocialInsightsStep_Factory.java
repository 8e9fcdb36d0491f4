/*
 * Creates SocialInsightsStep objects from five providers for the API, social insights, mission,
 * sync preferences and the database wrapper. Construction only records the providers. The
 * javax.inject create overload adapts them first, and the other overload passes them on as given.
 * Each get() call resolves all five providers in that order and passes the results to newInstance,
 * so every call yields a separate step.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.interactions.SocialInsightsService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;

public final class SocialInsightsStep_Factory implements Provider<SocialInsightsStep> {
  /**
   * Held unresolved together with the four fields below. The factory never caches what they
   * return, so any sharing of services between steps comes from the providers themselves.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SocialInsightsService> socialInsightsServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SocialInsightsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SocialInsightsService> socialInsightsServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.socialInsightsServiceProvider = socialInsightsServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SocialInsightsStep get() {
    // Lookups run left to right across all five providers. If missionServiceProvider throws, the
    // sync preferences and database providers are skipped and no step is returned.
    return newInstance(apiServiceProvider.get(), socialInsightsServiceProvider.get(), missionServiceProvider.get(), syncPreferencesServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider.
   */
  public static SocialInsightsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SocialInsightsService> socialInsightsServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SocialInsightsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(socialInsightsServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Keeps the five dagger.internal providers exactly as given, in constructor order.
   */
  public static SocialInsightsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SocialInsightsService> socialInsightsServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SocialInsightsStep_Factory(apiServiceProvider, socialInsightsServiceProvider, missionServiceProvider, syncPreferencesServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * The parameter order matches the constructor and get(), and all five types differ. Building a
   * step here needs no provider, which suits callers that already hold the services.
   */
  public static SocialInsightsStep newInstance(ApiService apiService,
      SocialInsightsService socialInsightsService, MissionService missionService,
      SyncPreferencesService syncPreferencesService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SocialInsightsStep(apiService, socialInsightsService, missionService, syncPreferencesService, areaBookDatabaseWrapper);
  }
}
