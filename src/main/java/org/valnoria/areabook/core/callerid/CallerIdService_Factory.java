/*
 * Constructs CallerIdService from four dependencies: notification management, person lookup,
 * caller-id preferences and pending-intent building. The providers are captured in the constructor
 * and resolved lazily in get(), whose results go in argument order to newInstance, the only call
 * site of the CallerIdService constructor here. The two create overloads differ only in whether
 * the providers need converting first. Nothing is cached, so each get() yields a new service
 * unless the providers themselves are scoped.
 */
package org.valnoria.areabook.core.callerid;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;

public final class CallerIdService_Factory implements Provider<CallerIdService> {
  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<CallerIdPreferences> callerIdPreferencesProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  /**
   * This only stores the four providers and resolves none of them, so a provider that cannot yet
   * supply its value causes no failure until get() runs.
   */
  public CallerIdService_Factory(
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CallerIdPreferences> callerIdPreferencesProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.callerIdPreferencesProvider = callerIdPreferencesProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public CallerIdService get() {
    // The four get() calls run left to right, so the notification manager is resolved first and
    // the pending-intent builder last. A provider that throws stops construction before the later
    // ones are asked.
    return newInstance(notificationManagerServiceProvider.get(), personServiceProvider.get(), callerIdPreferencesProvider.get(), pendingIntentBuilderProvider.get());
  }

  /**
   * This overload takes javax.inject providers, and each of the four is converted separately with
   * Providers.asDaggerProvider.
   */
  public static CallerIdService_Factory create(
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<CallerIdPreferences> callerIdPreferencesProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new CallerIdService_Factory(Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(callerIdPreferencesProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  public static CallerIdService_Factory create(
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<CallerIdPreferences> callerIdPreferencesProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new CallerIdService_Factory(notificationManagerServiceProvider, personServiceProvider, callerIdPreferencesProvider, pendingIntentBuilderProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can skip providers entirely.
   */
  public static CallerIdService newInstance(NotificationManagerService notificationManagerService,
      PersonService personService, CallerIdPreferences callerIdPreferences,
      PendingIntentBuilder pendingIntentBuilder) {
    return new CallerIdService(notificationManagerService, personService, callerIdPreferences, pendingIntentBuilder);
  }
}
