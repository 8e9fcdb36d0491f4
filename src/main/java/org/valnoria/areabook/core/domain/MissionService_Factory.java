/*
 * Provides MissionService instances assembled from user, API, sync preferences, preferences and
 * database wrapper dependencies. The constructor stores five providers. get() queries each once,
 * in that order, and passes the results to newInstance, which alone invokes the MissionService
 * constructor. Two static create overloads build the factory, and the javax.inject one adapts its
 * arguments first.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * The factory keeps no MissionService, so repeated get() calls yield separate objects.
 */
public final class MissionService_Factory implements Provider<MissionService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Nothing is validated or resolved here; a null provider passes silently and only fails once
   * get() reaches it.
   */
  public MissionService_Factory(Provider<UserService> userServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public MissionService get() {
    // Arguments are evaluated left to right, so the user service is requested before the API
    // service. If any provider throws, the remaining ones are skipped and no MissionService is
    // built.
    return newInstance(userServiceProvider.get(), apiServiceProvider.get(), syncPreferencesServiceProvider.get(), preferencesProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static MissionService_Factory create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each javax.inject provider goes through Providers.asDaggerProvider so both create overloads
    // end up with the same field types.
    return new MissionService_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static MissionService_Factory create(Provider<UserService> userServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MissionService_Factory(userServiceProvider, apiServiceProvider, syncPreferencesServiceProvider, preferencesProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Parameter order tracks the MissionService constructor, so a change there needs the same change
   * here and in get().
   */
  public static MissionService newInstance(UserService userService, ApiService apiService,
      SyncPreferencesService syncPreferencesService, Preferences preferences,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new MissionService(userService, apiService, syncPreferencesService, preferences, areaBookDatabaseWrapper);
  }
}
