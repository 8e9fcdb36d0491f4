/*
 * Supplies a PersonNotifier by resolving five dependency providers and passing their values, with
 * the module, to AppModule.providesPersonNotifier through the static providesPersonNotifier. Only
 * get() resolves providers; the static method works on values that are already in hand. The two
 * create overloads differ only in whether the incoming providers need wrapping. Results are not
 * cached in this class, so each get() builds through the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.notifier.PersonNotifier;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesPersonNotifierFactory implements Provider<PersonNotifier> {
  // Receiver for each build. The constructor accepts null, and the failure surfaces only at get().
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  // Because this field is typed as a provider, it can be wired to
  // AppModule_ProvidesPendingIntentBuilderFactory, which implements
  // Provider<PendingIntentBuilder>.
  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  // Only stores references and calls no provider, so creating this factory does not force any
  // dependency to be built early.
  public AppModule_ProvidesPersonNotifierFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<OfferService> offerServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public PersonNotifier get() {
    // Providers are called left to right in parameter order. An exception from one skips the
    // remaining providers and the module call.
    return providesPersonNotifier(module, applicationProvider.get(), notificationManagerServiceProvider.get(), offerServiceProvider.get(), personServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static AppModule_ProvidesPersonNotifierFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // javax.inject overload: each provider is wrapped by Providers.asDaggerProvider to match the
    // fields.
    return new AppModule_ProvidesPersonNotifierFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  // Overload for dagger.internal.Provider arguments, stored without wrapping.
  public static AppModule_ProvidesPersonNotifierFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<OfferService> offerServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    return new AppModule_ProvidesPersonNotifierFactory(module, applicationProvider, notificationManagerServiceProvider, offerServiceProvider, personServiceProvider, pendingIntentBuilderProvider);
  }

  // Static path for callers that hold resolved values. A null instance throws
  // NullPointerException. The notifier passes through Preconditions.checkNotNullFromProvides before
  // it is returned.
  public static PersonNotifier providesPersonNotifier(AppModule instance, Application application,
      NotificationManagerService notificationManagerService, OfferService offerService,
      PersonService personService, PendingIntentBuilder pendingIntentBuilder) {
    // The module receives the five values in exactly this order. Any exception it throws
    // propagates to the caller of get().
    PersonNotifier notifier = instance.providesPersonNotifier(application, notificationManagerService, offerService, personService, pendingIntentBuilder);
    Preconditions.checkNotNullFromProvides(notifier);
    return notifier;
  }
}
