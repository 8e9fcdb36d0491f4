/*
 * Fills an EventRepeatFragment's two injected fields from providers held since construction. The
 * Alerts field belongs to the base fragment and is set through the base fragment's injector. The
 * presenter field belongs to the fragment itself and is set here. Each injectMembers call asks
 * each provider for a value, so the providers' scoping decides whether fragments share objects or
 * get fresh ones.
 */
package org.valnoria.areabook.view.events.repeat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class EventRepeatFragment_MembersInjector implements MembersInjector<EventRepeatFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EventRepeatPresenter> eventRepeatPresenterProvider;

  public EventRepeatFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EventRepeatPresenter> eventRepeatPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.eventRepeatPresenterProvider = eventRepeatPresenterProvider;
  }

  public static MembersInjector<EventRepeatFragment> create(Provider<Alerts> alertsProvider,
      Provider<EventRepeatPresenter> eventRepeatPresenterProvider) {
    return new EventRepeatFragment_MembersInjector(alertsProvider, eventRepeatPresenterProvider);
  }

  @Override
  public void injectMembers(EventRepeatFragment instance) {
    // The inherited field is written first, then the subclass field; if a provider throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEventRepeatPresenter(instance, eventRepeatPresenterProvider.get());
  }

  /**
   * Static so callers that already hold a presenter can set the field without building an
   * injector.
   */
  public static void injectEventRepeatPresenter(EventRepeatFragment instance,
      EventRepeatPresenter eventRepeatPresenter) {
    // Plain field assignment, so the field cannot be private.
    instance.eventRepeatPresenter = eventRepeatPresenter;
  }
}
