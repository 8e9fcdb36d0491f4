/*
 * Builds CallerIdService objects from providers of the notification manager service, the person
 * service and CallerIdPreferences. The constructor and create only store the providers. get
 * fetches one value from each and forwards them to newInstance, which calls the CallerIdService
 * constructor. Each get call yields a separate CallerIdService.
 */
package org.valnoria.areabook.domain.callerid;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.notification.NotificationManagerService;
import org.valnoria.areabook.domain.person.PersonService;

public final class CallerIdService_Factory implements Factory<CallerIdService> {
  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<CallerIdPreferences> callerIdPreferencesProvider;

  /**
   * No provider is called or null-checked at this point, so problems with a binding surface only
   * in get.
   */
  public CallerIdService_Factory(
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CallerIdPreferences> callerIdPreferencesProvider) {
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.callerIdPreferencesProvider = callerIdPreferencesProvider;
  }

  @Override
  public CallerIdService get() {
    // The fetch order is notification manager service, then person service, then caller ID
    // preferences. The first exception aborts the rest.
    return newInstance(notificationManagerServiceProvider.get(), personServiceProvider.get(), callerIdPreferencesProvider.get());
  }

  public static CallerIdService_Factory create(
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CallerIdPreferences> callerIdPreferencesProvider) {
    return new CallerIdService_Factory(notificationManagerServiceProvider, personServiceProvider, callerIdPreferencesProvider);
  }

  /**
   * Lets callers with ready dependencies build the service without providers, passing the three
   * objects through unchanged.
   */
  public static CallerIdService newInstance(
      NotificationManagerService notificationManagerService, PersonService personService,
      CallerIdPreferences callerIdPreferences) {
    return new CallerIdService(notificationManagerService, personService, callerIdPreferences);
  }
}
