/*
 * Fills the injected fields of an EventPrinciplesFragment from two providers: Alerts goes to the
 * base fragment's field through BaseFragment_MembersInjector, and then the presenter is assigned
 * to the subclass field. Both providers are fixed at construction or through create. They are read
 * again on every injectMembers call, so any sharing of objects between fragments comes from the
 * providers, not from this class.
 */
package org.valnoria.areabook.view.events.principles;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventPrinciplesFragment_MembersInjector implements MembersInjector<EventPrinciplesFragment> {
  // Feeds the base fragment's Alerts field rather than a field declared on
  // EventPrinciplesFragment.
  private final Provider<Alerts> alertsProvider;

  private final Provider<EventPrinciplesPresenter> eventPrinciplesPresenterProvider;

  public EventPrinciplesFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EventPrinciplesPresenter> eventPrinciplesPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.eventPrinciplesPresenterProvider = eventPrinciplesPresenterProvider;
  }

  public static MembersInjector<EventPrinciplesFragment> create(Provider<Alerts> alertsProvider,
      Provider<EventPrinciplesPresenter> eventPrinciplesPresenterProvider) {
    return new EventPrinciplesFragment_MembersInjector(alertsProvider, eventPrinciplesPresenterProvider);
  }

  @Override
  public void injectMembers(EventPrinciplesFragment instance) {
    // Base-class field first, through its own injector, then the presenter field below.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEventPrinciplesPresenter(instance, eventPrinciplesPresenterProvider.get());
  }

  // Public and static so tests or other injectors can set the presenter directly. The direct field
  // write means the field cannot be private.
  public static void injectEventPrinciplesPresenter(EventPrinciplesFragment instance,
      EventPrinciplesPresenter eventPrinciplesPresenter) {
    instance.eventPrinciplesPresenter = eventPrinciplesPresenter;
  }
}
