/*
 * Builds ReturningMemberNotificationService for Dagger from six providers: the Application,
 * NotificationManagerService, WorkManager, PersonService, PendingIntentBuilder and Preferences.
 * Construction stores the providers only. Each get() pulls one value from each provider, in
 * constructor order, and passes them to newInstance, which is the only place that calls the
 * service's constructor. Both create overloads produce the same factory; the javax.inject one
 * first wraps each provider with Providers.asDaggerProvider.
 */
package org.valnoria.areabook.core.messaging;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReturningMemberNotificationService_Factory implements Provider<ReturningMemberNotificationService> {
  // Every field is a provider read afresh on each get(). The factory keeps no built objects, so
  // whether instances are shared depends on each binding.
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReturningMemberNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<Preferences> preferencesProvider) {
    // No provider is invoked or null-checked here; a null provider fails only at the first get().
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.personServiceProvider = personServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReturningMemberNotificationService get() {
    // For example, two get() calls make twelve provider calls and return two separate services. If
    // workManagerProvider, the third, throws, the Application and NotificationManagerService have
    // already been fetched and nothing is built.
    return newInstance(applicationProvider.get(), notificationManagerServiceProvider.get(), workManagerProvider.get(), personServiceProvider.get(), pendingIntentBuilderProvider.get(), preferencesProvider.get());
  }

  // Overload for javax.inject providers. Each is converted with Providers.asDaggerProvider, in
  // constructor order.
  public static ReturningMemberNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    // The argument order must match the constructor. Adding a dependency means one more wrapped
    // argument in the same position here.
    return new ReturningMemberNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  // Takes dagger.internal.Provider arguments and passes them on unchanged.
  public static ReturningMemberNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider, Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReturningMemberNotificationService_Factory(applicationProvider, notificationManagerServiceProvider, workManagerProvider, personServiceProvider, pendingIntentBuilderProvider, preferencesProvider);
  }

  // All six parameter types differ, so swapped arguments fail to compile. Call this directly when
  // the dependencies are already at hand.
  public static ReturningMemberNotificationService newInstance(Application application,
      NotificationManagerService notificationManagerService, WorkManager workManager,
      PersonService personService, PendingIntentBuilder pendingIntentBuilder,
      Preferences preferences) {
    return new ReturningMemberNotificationService(application, notificationManagerService, workManager, personService, pendingIntentBuilder, preferences);
  }
}
