/*
 * Creates UserService instances from the Android Application and the app's Preferences, each taken
 * from a provider when get() runs. create wraps the constructor, and newInstance builds a service
 * from values that are already resolved.
 */
package org.valnoria.areabook.domain.user;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.util.preferences.Preferences;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<Application> applicationProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserService_Factory(Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserService get() {
    // The Application is resolved before the Preferences. A new UserService is returned on every
    // call, and nothing is cached here.
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  public static UserService_Factory create(Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    return new UserService_Factory(applicationProvider, preferencesProvider);
  }

  public static UserService newInstance(Application application, Preferences preferences) {
    return new UserService(application, preferences);
  }
}
