/*
 * Builds InsightPresenter objects from a UserService, an InsightsService and a
 * KeyIndicatorService. get() draws one value from each of the three providers and passes them to
 * newInstance. newInstance calls the constructor in the order user, insights, key indicator.
 * create only wraps the providers in a new factory.
 */
package org.valnoria.areabook.view.leader.insights.insight;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.InsightsService;
import org.valnoria.areabook.domain.KeyIndicatorService;
import org.valnoria.areabook.domain.user.UserService;

public final class InsightPresenter_Factory implements Factory<InsightPresenter> {
  /**
   * Each field feeds one constructor argument, in the same order as newInstance's parameters.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<InsightsService> insightsServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  public InsightPresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<InsightsService> insightsServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.insightsServiceProvider = insightsServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
  }

  /**
   * A new presenter is constructed on every call. Whether the three services are shared depends on
   * what the providers return.
   */
  @Override
  public InsightPresenter get() {
    return newInstance(userServiceProvider.get(), insightsServiceProvider.get(), keyIndicatorServiceProvider.get());
  }

  public static InsightPresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<InsightsService> insightsServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    return new InsightPresenter_Factory(userServiceProvider, insightsServiceProvider, keyIndicatorServiceProvider);
  }

  /**
   * Lets callers that already hold all three services build a presenter without any providers;
   * argument order must match the constructor's.
   */
  public static InsightPresenter newInstance(UserService userService,
      InsightsService insightsService, KeyIndicatorService keyIndicatorService) {
    return new InsightPresenter(userService, insightsService, keyIndicatorService);
  }
}
