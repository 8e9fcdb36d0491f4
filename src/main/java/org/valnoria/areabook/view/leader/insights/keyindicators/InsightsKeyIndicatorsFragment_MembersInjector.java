/*
 * Sets the injected fields of an InsightsKeyIndicatorsFragment. Providers are kept from
 * construction and are not called until injectMembers runs. It then takes one Alerts for the base
 * fragment field, set through BaseFragment_MembersInjector, and one
 * InsightsKeyIndicatorsPresenter, assigned by the static setter here.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class InsightsKeyIndicatorsFragment_MembersInjector implements MembersInjector<InsightsKeyIndicatorsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<InsightsKeyIndicatorsPresenter> insightsKeyIndicatorsPresenterProvider;

  public InsightsKeyIndicatorsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<InsightsKeyIndicatorsPresenter> insightsKeyIndicatorsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.insightsKeyIndicatorsPresenterProvider = insightsKeyIndicatorsPresenterProvider;
  }

  public static MembersInjector<InsightsKeyIndicatorsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<InsightsKeyIndicatorsPresenter> insightsKeyIndicatorsPresenterProvider) {
    return new InsightsKeyIndicatorsFragment_MembersInjector(alertsProvider, insightsKeyIndicatorsPresenterProvider);
  }

  @Override
  public void injectMembers(InsightsKeyIndicatorsFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectInsightsKeyIndicatorsPresenter(instance, insightsKeyIndicatorsPresenterProvider.get());
  }

  /**
   * Writes the presenter straight into the fragment's field, which therefore needs package-level
   * visibility.
   */
  public static void injectInsightsKeyIndicatorsPresenter(
      InsightsKeyIndicatorsFragment instance,
      InsightsKeyIndicatorsPresenter insightsKeyIndicatorsPresenter) {
    instance.insightsKeyIndicatorsPresenter = insightsKeyIndicatorsPresenter;
  }
}
