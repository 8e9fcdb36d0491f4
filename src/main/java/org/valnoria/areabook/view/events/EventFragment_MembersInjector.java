/*
 * Fills an EventFragment's two injected fields from stored providers. The alerts field belongs to
 * the base fragment and is set through BaseFragment_MembersInjector. The presenter is the
 * fragment's own field. Each injectMembers call fetches fresh values, so it builds a new presenter
 * whenever the presenter provider is unscoped.
 */
package org.valnoria.areabook.view.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EventPresenter> eventPresenterProvider;

  public EventFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EventPresenter> eventPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.eventPresenterProvider = eventPresenterProvider;
  }

  public static MembersInjector<EventFragment> create(Provider<Alerts> alertsProvider,
      Provider<EventPresenter> eventPresenterProvider) {
    return new EventFragment_MembersInjector(alertsProvider, eventPresenterProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    // The presenter is assigned after alerts. If the presenter provider throws, alerts is already
    // set and eventPresenter keeps its previous value.
    injectEventPresenter(instance, eventPresenterProvider.get());
  }

  public static void injectEventPresenter(EventFragment instance,
      EventPresenter eventPresenter) {
    instance.eventPresenter = eventPresenter;
  }
}
