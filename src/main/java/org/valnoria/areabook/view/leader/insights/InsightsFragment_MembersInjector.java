/*
 * Supplies an InsightsFragment with alerts and an InsightsPresenter when injectMembers runs.
 * Alerts go through BaseFragment_MembersInjector, while the presenter is assigned straight to the
 * fragment's insightsPresenter field.
 */
package org.valnoria.areabook.view.leader.insights;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class InsightsFragment_MembersInjector implements MembersInjector<InsightsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<InsightsPresenter> insightsPresenterProvider;

  public InsightsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<InsightsPresenter> insightsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.insightsPresenterProvider = insightsPresenterProvider;
  }

  public static MembersInjector<InsightsFragment> create(Provider<Alerts> alertsProvider,
      Provider<InsightsPresenter> insightsPresenterProvider) {
    return new InsightsFragment_MembersInjector(alertsProvider, insightsPresenterProvider);
  }

  /**
   * Pulls one value from each provider per call. Calling it twice replaces both fields with
   * whatever the providers return next.
   */
  @Override
  public void injectMembers(InsightsFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectInsightsPresenter(instance, insightsPresenterProvider.get());
  }

  /**
   * A static assignment that needs no provider; the field must be visible within this package.
   */
  public static void injectInsightsPresenter(InsightsFragment instance,
      InsightsPresenter insightsPresenter) {
    instance.insightsPresenter = insightsPresenter;
  }
}
