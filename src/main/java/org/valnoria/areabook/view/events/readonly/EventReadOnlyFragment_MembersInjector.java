/*
 * Fills the injected fields of an EventReadOnlyFragment. Alerts is routed to the base fragment's
 * field through BaseFragment_MembersInjector, and then the read-only presenter is written to the
 * subclass field. Both providers are stored at construction or by create, and each injectMembers
 * call pulls new values from them.
 */
package org.valnoria.areabook.view.events.readonly;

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
public final class EventReadOnlyFragment_MembersInjector implements MembersInjector<EventReadOnlyFragment> {
  // Feeds the base fragment's Alerts field, not a field declared on this fragment type.
  private final Provider<Alerts> alertsProvider;

  private final Provider<EventReadOnlyPresenter> eventReadOnlyPresenterProvider;

  public EventReadOnlyFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EventReadOnlyPresenter> eventReadOnlyPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.eventReadOnlyPresenterProvider = eventReadOnlyPresenterProvider;
  }

  public static MembersInjector<EventReadOnlyFragment> create(Provider<Alerts> alertsProvider,
      Provider<EventReadOnlyPresenter> eventReadOnlyPresenterProvider) {
    return new EventReadOnlyFragment_MembersInjector(alertsProvider, eventReadOnlyPresenterProvider);
  }

  @Override
  public void injectMembers(EventReadOnlyFragment instance) {
    // Base-class field first, through its own injector, then the presenter field.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEventReadOnlyPresenter(instance, eventReadOnlyPresenterProvider.get());
  }

  // Sets the field directly, so it must be reachable from this package. A caller with a presenter
  // in hand can use it without a provider.
  public static void injectEventReadOnlyPresenter(EventReadOnlyFragment instance,
      EventReadOnlyPresenter eventReadOnlyPresenter) {
    instance.eventReadOnlyPresenter = eventReadOnlyPresenter;
  }
}
