/*
 * Supplies UserService from the Android Application and a Preferences object. Each is read from
 * its own provider on every get() call and passed to newInstance.
 */
package org.valnoria.areabook.core.domain.user;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.preferences.Preferences;

public final class UserService_Factory implements Provider<UserService> {
  /**
   * android.app.Application is the single application object of the Android process, so each
   * UserService receives the app-wide context rather than one tied to a screen.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserService_Factory(Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserService get() {
    return newInstance(applicationProvider.get(), preferencesProvider.get());
  }

  /**
   * The javax.inject overload converts both providers with Providers.asDaggerProvider so they fit
   * the dagger.internal constructor.
   */
  public static UserService_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new UserService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static UserService_Factory create(Provider<Application> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    return new UserService_Factory(applicationProvider, preferencesProvider);
  }

  /**
   * Builds UserService directly from an Application and a Preferences object already in hand;
   * get() delegates here.
   */
  public static UserService newInstance(Application application, Preferences preferences) {
    return new UserService(application, preferences);
  }
}
