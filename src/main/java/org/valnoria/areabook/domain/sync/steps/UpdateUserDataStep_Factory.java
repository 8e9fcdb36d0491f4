/*
 * Produces UpdateUserDataStep objects that receive the API client, the analytics service and the
 * user service. The three Providers are stored unresolved when the factory is built. get()
 * resolves them in that order and passes them to newInstance, which calls the step's constructor
 * with the same argument order. create mirrors the constructor as a static helper.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.analytics.AnalyticsService;
import org.valnoria.areabook.domain.user.UserService;

public final class UpdateUserDataStep_Factory implements Factory<UpdateUserDataStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public UpdateUserDataStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UpdateUserDataStep get() {
    // Each call resolves all three providers again and builds a new step; none of the resolved
    // values are kept on the factory.
    return newInstance(apiServiceProvider.get(), analyticsServiceProvider.get(), userServiceProvider.get());
  }

  public static UpdateUserDataStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new UpdateUserDataStep_Factory(apiServiceProvider, analyticsServiceProvider, userServiceProvider);
  }

  public static UpdateUserDataStep newInstance(ApiService apiService,
      AnalyticsService analyticsService, UserService userService) {
    return new UpdateUserDataStep(apiService, analyticsService, userService);
  }
}
