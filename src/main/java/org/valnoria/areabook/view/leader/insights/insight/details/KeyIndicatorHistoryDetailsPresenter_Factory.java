/*
 * Creates KeyIndicatorHistoryDetailsPresenter objects for Dagger. On each call, get resolves an
 * InsightsService and a UserService from the stored providers and passes them to newInstance,
 * which runs the presenter's constructor. The factory keeps no instance of its own.
 */
package org.valnoria.areabook.view.leader.insights.insight.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.InsightsService;
import org.valnoria.areabook.domain.user.UserService;

public final class KeyIndicatorHistoryDetailsPresenter_Factory implements Factory<KeyIndicatorHistoryDetailsPresenter> {
  private final Provider<InsightsService> insightsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public KeyIndicatorHistoryDetailsPresenter_Factory(
      Provider<InsightsService> insightsServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.insightsServiceProvider = insightsServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public KeyIndicatorHistoryDetailsPresenter get() {
    return newInstance(insightsServiceProvider.get(), userServiceProvider.get());
  }

  public static KeyIndicatorHistoryDetailsPresenter_Factory create(
      Provider<InsightsService> insightsServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new KeyIndicatorHistoryDetailsPresenter_Factory(insightsServiceProvider, userServiceProvider);
  }

  /**
   * Builds a presenter from ready-made services, skipping the providers, so callers that already
   * hold both services can use it directly.
   */
  public static KeyIndicatorHistoryDetailsPresenter newInstance(InsightsService insightsService,
      UserService userService) {
    return new KeyIndicatorHistoryDetailsPresenter(insightsService, userService);
  }
}
