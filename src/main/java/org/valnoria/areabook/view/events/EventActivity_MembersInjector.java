/*
 * Fills an EventActivity's injected members. Four of them belong to its base activity and one to
 * the activity itself. The constructor and create only store the five providers. injectMembers
 * fetches a value from each provider at the moment of its own assignment and passes it either to
 * BaseActivity_MembersInjector's static helpers or to this class's own helper. Nothing is cached
 * here, so repeated injection asks every provider again.
 */
package org.valnoria.areabook.view.events;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.CurrentEventService;
import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

/**
 * Implementing MembersInjector is what lets a component inject an EventActivity that already
 * exists, rather than constructing one.
 */
public final class EventActivity_MembersInjector implements MembersInjector<EventActivity> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<CurrentEventService> currentEventServiceProvider;

  public EventActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.currentEventServiceProvider = currentEventServiceProvider;
  }

  public static MembersInjector<EventActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider) {
    return new EventActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, currentEventServiceProvider);
  }

  @Override
  public void injectMembers(EventActivity instance) {
    // The four base activity fields are set first and the subclass field last. Each provider's get
    // runs just before its own assignment, so a provider that throws leaves the fields after it
    // unset while the earlier ones stay assigned.
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectCurrentEventService(instance, currentEventServiceProvider.get());
  }

  public static void injectCurrentEventService(EventActivity instance,
      CurrentEventService currentEventService) {
    // This is a direct field write, so currentEventService must be visible from this package. The
    // static helper also allows setting the service from an object already in hand, with no
    // provider involved.
    instance.currentEventService = currentEventService;
  }
}
