/*
 * Fills a FilterFragment's two injected fields. Alerts is set through the base fragment's
 * injector, and the FilterPresenter is set on the fragment directly. Each injectMembers call draws
 * a fresh value from each provider, and how those providers are scoped decides whether fragments
 * share objects.
 */
package org.valnoria.areabook.view.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<FilterPresenter> filterPresenterProvider;

  public FilterFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<FilterPresenter> filterPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.filterPresenterProvider = filterPresenterProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<Alerts> alertsProvider,
      Provider<FilterPresenter> filterPresenterProvider) {
    return new FilterFragment_MembersInjector(alertsProvider, filterPresenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Base-class field first, then the fragment's own; an exception from either provider leaves
    // the later field unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectFilterPresenter(instance, filterPresenterProvider.get());
  }

  /**
   * Static so a ready presenter can be assigned without building an injector.
   */
  public static void injectFilterPresenter(FilterFragment instance,
      FilterPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }
}
