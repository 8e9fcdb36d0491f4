/*
 * Creates UpdateUserDataStep objects for Dagger from providers of ApiService and UserService. The
 * providers are stored at construction and queried only inside get(), which passes the API service
 * first and the user service second to newInstance.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class UpdateUserDataStep_Factory implements Provider<UpdateUserDataStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public UpdateUserDataStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UpdateUserDataStep get() {
    // Returns a new step per call; whether the underlying services are reused is up to the
    // providers.
    return newInstance(apiServiceProvider.get(), userServiceProvider.get());
  }

  public static UpdateUserDataStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider before delegating to the
    // constructor.
    return new UpdateUserDataStep_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static UpdateUserDataStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new UpdateUserDataStep_Factory(apiServiceProvider, userServiceProvider);
  }

  public static UpdateUserDataStep newInstance(ApiService apiService, UserService userService) {
    return new UpdateUserDataStep(apiService, userService);
  }
}
