/*
 * Supplies ListPersonSortService objects built from a SettingsService and a UserService, each
 * taken from its own provider. get() asks the settings provider first and the user provider
 * second. newInstance then constructs a new ListPersonSortService, so the factory keeps no
 * instance between calls.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class ListPersonSortService_Factory implements Provider<ListPersonSortService> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ListPersonSortService_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * If the settings provider throws, the user provider is not called and nothing is constructed.
   */
  @Override
  public ListPersonSortService get() {
    return newInstance(settingsServiceProvider.get(), userServiceProvider.get());
  }

  public static ListPersonSortService_Factory create(
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new ListPersonSortService_Factory(Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * Used when the providers are already dagger.internal.Provider values. No wrapping takes place.
   */
  public static ListPersonSortService_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new ListPersonSortService_Factory(settingsServiceProvider, userServiceProvider);
  }

  public static ListPersonSortService newInstance(SettingsService settingsService,
      UserService userService) {
    return new ListPersonSortService(settingsService, userService);
  }
}
