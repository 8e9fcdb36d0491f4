/*
 * Builds PersonNotificationService for Dagger from five providers: application, notification
 * manager service, offer service, person service and pending intent builder. get resolves them in
 * that order and hands the values to newInstance, which calls the constructor. The javax.inject
 * create overload adapts each provider before storing it, while the other overload stores its
 * providers as given.
 */
package org.valnoria.areabook.feature.people.notification;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;

public final class PersonNotificationService_Factory implements Provider<PersonNotificationService> {
  /**
   * Each of the five provider fields feeds exactly one constructor parameter, in declaration
   * order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  public PersonNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<OfferService> offerServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public PersonNotificationService get() {
    // All five providers are queried on every call, in field order. If one throws, the providers
    // after it are never reached and no service is built.
    return newInstance(applicationProvider.get(), notificationManagerServiceProvider.get(), offerServiceProvider.get(), personServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  /**
   * This overload takes javax.inject providers. Providers.asDaggerProvider adapts each one so the
   * constructor only sees dagger.internal.Provider.
   */
  public static PersonNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new PersonNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  /**
   * Stores dagger.internal.Provider arguments directly, skipping the adapting step used by the
   * other overload.
   */
  public static PersonNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<OfferService> offerServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new PersonNotificationService_Factory(applicationProvider, notificationManagerServiceProvider, offerServiceProvider, personServiceProvider, pendingIntentBuilderProvider);
  }

  /**
   * Plain constructor call with no validation; a caller that already holds all five dependencies
   * can use it without building any providers.
   */
  public static PersonNotificationService newInstance(Application application,
      NotificationManagerService notificationManagerService, OfferService offerService,
      PersonService personService, PendingIntentBuilder pendingIntentBuilder) {
    return new PersonNotificationService(application, notificationManagerService, offerService, personService, pendingIntentBuilder);
  }
}
