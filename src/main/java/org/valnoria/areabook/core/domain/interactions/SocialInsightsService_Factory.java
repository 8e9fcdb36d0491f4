/*
 * Supplies SocialInsightsService instances to Dagger from a user service provider and a database
 * wrapper provider. On every call, get() fetches one value from each provider and builds a new
 * service through newInstance. The create overloads build a factory from either javax.inject
 * providers, adapted with Providers.asDaggerProvider, or Dagger providers used as they are.
 */
package org.valnoria.areabook.core.domain.interactions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.user.UserService;

public final class SocialInsightsService_Factory implements Factory<SocialInsightsService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SocialInsightsService_Factory(Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.userServiceProvider = userServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SocialInsightsService get() {
    // The user service is fetched before the database wrapper, matching the SocialInsightsService
    // constructor's parameter order. No result is cached between calls.
    return newInstance(userServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static SocialInsightsService_Factory create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SocialInsightsService_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SocialInsightsService_Factory create(Provider<UserService> userServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SocialInsightsService_Factory(userServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static SocialInsightsService newInstance(UserService userService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SocialInsightsService(userService, areaBookDatabaseWrapper);
  }
}
