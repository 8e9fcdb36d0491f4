/*
 * Fills a DropPersonFragment's injected fields from two stored providers: the base fragment's
 * Alerts and the fragment's DropPersonPresenter. injectMembers resolves each provider at call
 * time, so nothing is fetched until a fragment is actually injected.
 */
package org.valnoria.areabook.view.people.drop;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class DropPersonFragment_MembersInjector implements MembersInjector<DropPersonFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<DropPersonPresenter> dropPersonPresenterProvider;

  public DropPersonFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<DropPersonPresenter> dropPersonPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.dropPersonPresenterProvider = dropPersonPresenterProvider;
  }

  public static MembersInjector<DropPersonFragment> create(Provider<Alerts> alertsProvider,
      Provider<DropPersonPresenter> dropPersonPresenterProvider) {
    return new DropPersonFragment_MembersInjector(alertsProvider, dropPersonPresenterProvider);
  }

  @Override
  public void injectMembers(DropPersonFragment instance) {
    // The superclass field is set first, through the base injector's static helper, then the
    // subclass field.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectDropPersonPresenter(instance, dropPersonPresenterProvider.get());
  }

  public static void injectDropPersonPresenter(DropPersonFragment instance,
      DropPersonPresenter dropPersonPresenter) {
    // Assigns the field directly, so dropPersonPresenter cannot be private in DropPersonFragment.
    instance.dropPersonPresenter = dropPersonPresenter;
  }
}
