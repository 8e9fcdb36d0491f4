/*
 * Builds FirebaseInteractionsService objects from five dependencies: a FirebaseDatabaseService, an
 * ApiService, a SettingsService, an AreaMissionariesService and a UserService. The constructor
 * only keeps the five providers. get() asks each provider for an instance in that order and hands
 * the results to newInstance, which calls the service constructor positionally. Nothing is cached,
 * so each get() creates a new FirebaseInteractionsService, and the dependencies are new or shared
 * as their providers decide. FirebaseDatabaseService_Factory is itself a dagger.internal.Provider
 * of FirebaseDatabaseService, so it can be passed straight in as the first provider.
 */
package org.valnoria.areabook.core.domain.firebase.interactions;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class FirebaseInteractionsService_Factory implements Provider<FirebaseInteractionsService> {
  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Nothing is validated here, so a null provider is accepted and is noticed only when get() calls
   * it.
   */
  public FirebaseInteractionsService_Factory(
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FirebaseInteractionsService get() {
    // Arguments are evaluated left to right. An exception from one provider propagates, the
    // providers before it have already been called, and no service is built.
    return newInstance(firebaseDatabaseServiceProvider.get(), apiServiceProvider.get(), settingsServiceProvider.get(), areaMissionariesServiceProvider.get(), userServiceProvider.get());
  }

  public static FirebaseInteractionsService_Factory create(
      javax.inject.Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Gives the same result as the overload below once each javax.inject provider is converted by
    // Providers.asDaggerProvider.
    return new FirebaseInteractionsService_Factory(Providers.asDaggerProvider(firebaseDatabaseServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * Stores dagger.internal providers as given, with no adaptation. Java chooses this overload
   * whenever the arguments are dagger.internal providers.
   */
  public static FirebaseInteractionsService_Factory create(
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<SettingsService> settingsServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new FirebaseInteractionsService_Factory(firebaseDatabaseServiceProvider, apiServiceProvider, settingsServiceProvider, areaMissionariesServiceProvider, userServiceProvider);
  }

  /**
   * Usable without any provider when the caller already holds all five services. Every call
   * creates a new FirebaseInteractionsService, and the arguments must stay in the constructor's
   * positional order.
   */
  public static FirebaseInteractionsService newInstance(
      FirebaseDatabaseService firebaseDatabaseService, ApiService apiService,
      SettingsService settingsService, AreaMissionariesService areaMissionariesService,
      UserService userService) {
    return new FirebaseInteractionsService(firebaseDatabaseService, apiService, settingsService, areaMissionariesService, userService);
  }
}
