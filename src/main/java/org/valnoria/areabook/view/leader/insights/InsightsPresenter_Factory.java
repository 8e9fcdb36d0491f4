/*
 * Creates InsightsPresenter objects from a UserService and an InsightsService. get() reads both
 * providers and passes the values to newInstance. newInstance calls the constructor with the user
 * service first.
 */
package org.valnoria.areabook.view.leader.insights;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.InsightsService;
import org.valnoria.areabook.domain.user.UserService;

public final class InsightsPresenter_Factory implements Factory<InsightsPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<InsightsService> insightsServiceProvider;

  public InsightsPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<InsightsService> insightsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.insightsServiceProvider = insightsServiceProvider;
  }

  /**
   * Builds a new presenter on each call; the providers decide whether the services behind it are
   * shared.
   */
  @Override
  public InsightsPresenter get() {
    return newInstance(userServiceProvider.get(), insightsServiceProvider.get());
  }

  public static InsightsPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<InsightsService> insightsServiceProvider) {
    return new InsightsPresenter_Factory(userServiceProvider, insightsServiceProvider);
  }

  /**
   * Can be used directly when both services are already available.
   */
  public static InsightsPresenter newInstance(UserService userService,
      InsightsService insightsService) {
    return new InsightsPresenter(userService, insightsService);
  }
}
