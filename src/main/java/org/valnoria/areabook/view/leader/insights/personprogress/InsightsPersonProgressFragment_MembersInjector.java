/*
 * Sets the injected fields of an InsightsPersonProgressFragment. Both providers are stored at
 * construction and called only inside injectMembers. There the Alerts field inherited from the
 * base fragment is set through BaseFragment_MembersInjector, then the
 * InsightsPersonProgressPresenter is assigned with the static setter below.
 */
package org.valnoria.areabook.view.leader.insights.personprogress;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class InsightsPersonProgressFragment_MembersInjector implements MembersInjector<InsightsPersonProgressFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<InsightsPersonProgressPresenter> insightsPersonProgressPresenterProvider;

  public InsightsPersonProgressFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<InsightsPersonProgressPresenter> insightsPersonProgressPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.insightsPersonProgressPresenterProvider = insightsPersonProgressPresenterProvider;
  }

  public static MembersInjector<InsightsPersonProgressFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<InsightsPersonProgressPresenter> insightsPersonProgressPresenterProvider) {
    return new InsightsPersonProgressFragment_MembersInjector(alertsProvider, insightsPersonProgressPresenterProvider);
  }

  @Override
  public void injectMembers(InsightsPersonProgressFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectInsightsPersonProgressPresenter(instance, insightsPersonProgressPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so InsightsPersonProgressFragment must keep
   * insightsPersonProgressPresenter non-private.
   */
  public static void injectInsightsPersonProgressPresenter(
      InsightsPersonProgressFragment instance,
      InsightsPersonProgressPresenter insightsPersonProgressPresenter) {
    instance.insightsPersonProgressPresenter = insightsPersonProgressPresenter;
  }
}
