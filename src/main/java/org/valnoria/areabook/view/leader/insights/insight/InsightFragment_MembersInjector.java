/*
 * Supplies an InsightFragment with alerts and an InsightPresenter when injectMembers runs. Alerts
 * are set through BaseFragment_MembersInjector, then the presenter is written to the fragment's
 * insightPresenter field.
 */
package org.valnoria.areabook.view.leader.insights.insight;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class InsightFragment_MembersInjector implements MembersInjector<InsightFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<InsightPresenter> insightPresenterProvider;

  public InsightFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<InsightPresenter> insightPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.insightPresenterProvider = insightPresenterProvider;
  }

  public static MembersInjector<InsightFragment> create(Provider<Alerts> alertsProvider,
      Provider<InsightPresenter> insightPresenterProvider) {
    return new InsightFragment_MembersInjector(alertsProvider, insightPresenterProvider);
  }

  /**
   * Each call takes one value from each provider. A repeat call overwrites both fields with the
   * providers' next results.
   */
  @Override
  public void injectMembers(InsightFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectInsightPresenter(instance, insightPresenterProvider.get());
  }

  /**
   * Sets the presenter without a provider; the field must be visible within this package.
   */
  public static void injectInsightPresenter(InsightFragment instance,
      InsightPresenter insightPresenter) {
    instance.insightPresenter = insightPresenter;
  }
}
