/*
 * Sets the injected fields of a KeyIndicatorHistoryDetailsFragment. The providers passed at
 * construction are stored untouched. Only injectMembers calls them, asking each once: the Alerts
 * goes through the base fragment's injector, and the presenter goes through the static setter
 * below.
 */
package org.valnoria.areabook.view.leader.insights.insight.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class KeyIndicatorHistoryDetailsFragment_MembersInjector implements MembersInjector<KeyIndicatorHistoryDetailsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<KeyIndicatorHistoryDetailsPresenter> keyIndicatorHistoryDetailsPresenterProvider;

  public KeyIndicatorHistoryDetailsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<KeyIndicatorHistoryDetailsPresenter> keyIndicatorHistoryDetailsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.keyIndicatorHistoryDetailsPresenterProvider = keyIndicatorHistoryDetailsPresenterProvider;
  }

  /**
   * Equivalent to the constructor; Dagger's generated code calls this form, so the two must keep
   * the same parameter order.
   */
  public static MembersInjector<KeyIndicatorHistoryDetailsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<KeyIndicatorHistoryDetailsPresenter> keyIndicatorHistoryDetailsPresenterProvider) {
    return new KeyIndicatorHistoryDetailsFragment_MembersInjector(alertsProvider, keyIndicatorHistoryDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(KeyIndicatorHistoryDetailsFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectKeyIndicatorHistoryDetailsPresenter(instance, keyIndicatorHistoryDetailsPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field cannot be private; other generated code
   * can also call this to set a presenter it already holds.
   */
  public static void injectKeyIndicatorHistoryDetailsPresenter(
      KeyIndicatorHistoryDetailsFragment instance,
      KeyIndicatorHistoryDetailsPresenter keyIndicatorHistoryDetailsPresenter) {
    instance.keyIndicatorHistoryDetailsPresenter = keyIndicatorHistoryDetailsPresenter;
  }
}
