/*
 * Supplies a ReturningMemberNotifier built by AppModule.providesReturningMemberNotifier from six
 * dependencies. Its dependency set matches the referrals notifier factory's without the two
 * referral services, so the providers for the shared types can be the same objects in both
 * factories. get() resolves all six and passes them with the module to the static builder, which
 * null-checks the result. Nothing is cached here, so each get() reaches the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier;
import org.valnoria.areabook.core.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesReturningMemberNotifierFactory implements Provider<ReturningMemberNotifier> {
  // Receiver for every build. The constructor accepts null, and the failure surfaces only when
  // get() runs.
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  // The notifier receives whatever WorkManager the graph binds, resolved on each get().
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  // This is the app's core.preferences Preferences type, not android's SharedPreferences.
  private final Provider<Preferences> preferencesProvider;

  // Stores the six providers without calling any of them, so constructing the factory builds
  // nothing.
  public AppModule_ProvidesReturningMemberNotifierFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.personServiceProvider = personServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReturningMemberNotifier get() {
    // Providers are called in field order, from Application to Preferences. An exception from one
    // skips the rest and the module call.
    return providesReturningMemberNotifier(module, applicationProvider.get(), notificationManagerServiceProvider.get(), workManagerProvider.get(), personServiceProvider.get(), pendingIntentBuilderProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidesReturningMemberNotifierFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    // javax.inject overload: each provider is wrapped by Providers.asDaggerProvider to match the
    // field types.
    return new AppModule_ProvidesReturningMemberNotifierFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  // Overload for dagger.internal.Provider arguments, stored without wrapping.
  public static AppModule_ProvidesReturningMemberNotifierFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvidesReturningMemberNotifierFactory(module, applicationProvider, notificationManagerServiceProvider, workManagerProvider, personServiceProvider, pendingIntentBuilderProvider, preferencesProvider);
  }

  // Static path with resolved values. Parameter types are all distinct, so swapped arguments fail
  // to compile. A null instance throws NullPointerException. The result passes through
  // Preconditions.checkNotNullFromProvides before return.
  public static ReturningMemberNotifier providesReturningMemberNotifier(AppModule instance,
      Application application, NotificationManagerService notificationManagerService,
      WorkManager workManager, PersonService personService,
      PendingIntentBuilder pendingIntentBuilder, Preferences preferences) {
    // The module receives the six values in field order. Any exception it throws propagates
    // unchanged to the caller of get().
    ReturningMemberNotifier notifier = instance.providesReturningMemberNotifier(application, notificationManagerService, workManager, personService, pendingIntentBuilder, preferences);
    Preconditions.checkNotNullFromProvides(notifier);
    return notifier;
  }
}
