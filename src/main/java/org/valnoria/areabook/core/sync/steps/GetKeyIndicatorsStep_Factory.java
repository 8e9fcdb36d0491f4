/*
 * Builds GetKeyIndicatorsStep objects for Dagger from five stored providers: API service, key
 * indicator service, sync preferences service, database wrapper and user service. A create
 * overload or the constructor only stores the providers, and the constructor calls none of them.
 * The work happens in get(), which asks each provider for its instance and hands all five to
 * newInstance, which calls the step's constructor. Each get() call therefore returns a new step
 * object. The fields are final, so the factory's wiring is fixed once it is built.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class GetKeyIndicatorsStep_Factory implements Provider<GetKeyIndicatorsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  public GetKeyIndicatorsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<UserService> userServiceProvider) {
    // Fields are assigned in parameter order and none is checked for null, so a null provider is
    // stored and fails with a NullPointerException only when get() dereferences it.
    this.apiServiceProvider = apiServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public GetKeyIndicatorsStep get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order API,
    // key indicator, sync preferences, database wrapper, user. If one throws, the later ones are
    // not asked and no step is built.
    return newInstance(apiServiceProvider.get(), keyIndicatorServiceProvider.get(), syncPreferencesServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), userServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted through Providers.asDaggerProvider
   * before it is stored. The other overload stores its providers unchanged.
   */
  public static GetKeyIndicatorsStep_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new GetKeyIndicatorsStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(keyIndicatorServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static GetKeyIndicatorsStep_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<UserService> userServiceProvider) {
    // A dagger.internal.Provider argument binds to this overload, and its providers go straight to
    // the constructor without an adapter.
    return new GetKeyIndicatorsStep_Factory(apiServiceProvider, keyIndicatorServiceProvider, syncPreferencesServiceProvider, areaBookDatabaseWrapperProvider, userServiceProvider);
  }

  public static GetKeyIndicatorsStep newInstance(ApiService apiService,
      KeyIndicatorService keyIndicatorService, SyncPreferencesService syncPreferencesService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, UserService userService) {
    // Takes ready instances rather than providers, so a caller already holding the five services
    // can build a step directly; the arguments reach the step constructor in the same order.
    return new GetKeyIndicatorsStep(apiService, keyIndicatorService, syncPreferencesService, areaBookDatabaseWrapper, userService);
  }
}
