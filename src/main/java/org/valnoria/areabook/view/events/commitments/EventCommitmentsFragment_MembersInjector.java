/*
 * Fills the injected fields of an EventCommitmentsFragment from two providers. The Alerts field is
 * set through BaseFragment_MembersInjector, and then the presenter field is assigned directly.
 * Both providers are fixed when the injector is built, whether by the constructor or by create.
 * Each injectMembers call asks every provider for a fresh value, so whether fragments share an
 * Alerts or presenter object depends only on what the providers return.
 */
package org.valnoria.areabook.view.events.commitments;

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
public final class EventCommitmentsFragment_MembersInjector implements MembersInjector<EventCommitmentsFragment> {
  // Supplies the Alerts value for the base fragment's field, not for a field declared on
  // EventCommitmentsFragment itself.
  private final Provider<Alerts> alertsProvider;

  private final Provider<EventCommitmentsPresenter> eventCommitmentsPresenterProvider;

  public EventCommitmentsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EventCommitmentsPresenter> eventCommitmentsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.eventCommitmentsPresenterProvider = eventCommitmentsPresenterProvider;
  }

  public static MembersInjector<EventCommitmentsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<EventCommitmentsPresenter> eventCommitmentsPresenterProvider) {
    return new EventCommitmentsFragment_MembersInjector(alertsProvider, eventCommitmentsPresenterProvider);
  }

  @Override
  public void injectMembers(EventCommitmentsFragment instance) {
    // The Alerts field belongs to the base fragment, so its own injector sets it; the presenter is
    // assigned after it.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEventCommitmentsPresenter(instance, eventCommitmentsPresenterProvider.get());
  }

  // Static and public so a caller that already holds a presenter can set it without a provider. It
  // writes the field directly, so that field must be visible within this package.
  public static void injectEventCommitmentsPresenter(EventCommitmentsFragment instance,
      EventCommitmentsPresenter eventCommitmentsPresenter) {
    instance.eventCommitmentsPresenter = eventCommitmentsPresenter;
  }
}
