/*
 * Builds ReferralsNotificationService instances from eight dependency providers, so a Dagger graph
 * can ask for the service without knowing its constructor. A caller first gets a factory through
 * one of the two create overloads or the constructor, and these only store the providers. Each
 * later get() pulls one value from every provider and passes them to newInstance, which calls the
 * service constructor. The static newInstance can also be called directly with ready-made
 * dependencies, skipping the providers entirely.
 */
package org.valnoria.areabook.feature.referrals.notification;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReceivedReferralService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * Holds no state besides the eight providers, so one factory can serve any number of get() calls;
 * whether two services share a dependency object depends only on what each provider returns.
 */
public final class ReferralsNotificationService_Factory implements Provider<ReferralsNotificationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ReceivedReferralService> receivedReferralServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails, with a NullPointerException, once get() calls it.
   */
  public ReferralsNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ReceivedReferralService> receivedReferralServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.receivedReferralServiceProvider = receivedReferralServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in constructor order,
   * application first and preferences last; any exception a provider throws stops the call before
   * the service is built. Each call returns a new ReferralsNotificationService, since newInstance
   * always uses new.
   */
  @Override
  public ReferralsNotificationService get() {
    return newInstance(applicationProvider.get(), notificationManagerServiceProvider.get(), workManagerProvider.get(), receivedReferralServiceProvider.get(), personServiceProvider.get(), pendingIntentBuilderProvider.get(), personReferralServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is passed through Providers.asDaggerProvider so the
   * constructor receives the dagger.internal.Provider type it declares.
   */
  public static ReferralsNotificationService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ReceivedReferralService> receivedReferralServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new ReferralsNotificationService_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(receivedReferralServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  /**
   * Takes providers that already have the dagger.internal.Provider type and hands them to the
   * constructor unchanged, with no wrapping.
   */
  public static ReferralsNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ReceivedReferralService> receivedReferralServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReferralsNotificationService_Factory(applicationProvider, notificationManagerServiceProvider, workManagerProvider, receivedReferralServiceProvider, personServiceProvider, pendingIntentBuilderProvider, personReferralServiceProvider, preferencesProvider);
  }

  /**
   * Passes its arguments positionally to the ReferralsNotificationService constructor, so their
   * order here has to follow that constructor's parameter list; it calls no provider and can be
   * used on its own, for example with hand-built dependencies.
   */
  public static ReferralsNotificationService newInstance(Application application,
      NotificationManagerService notificationManagerService, WorkManager workManager,
      ReceivedReferralService receivedReferralService, PersonService personService,
      PendingIntentBuilder pendingIntentBuilder, PersonReferralService personReferralService,
      Preferences preferences) {
    return new ReferralsNotificationService(application, notificationManagerService, workManager, receivedReferralService, personService, pendingIntentBuilder, personReferralService, preferences);
  }
}
