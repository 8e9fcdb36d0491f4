/*
 * Supplies the ReferralsNotifier through AppModule.providesReferralsReceivedNotifier, which needs
 * eight dependencies covering notifications, WorkManager, referral and person services, pending
 * intents and Preferences. The factory stores one provider per dependency. get() resolves all
 * eight and passes them with the module to the static builder, which null-checks the module's
 * result. The type supplied is ReferralsNotifier even though the module method carries the
 * ReferralsReceived name, so injection points request ReferralsNotifier. No result is cached in
 * this class, so every get() runs the module again.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReceivedReferralService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier;
import org.valnoria.areabook.core.preferences.Preferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesReferralsReceivedNotifierFactory implements Provider<ReferralsNotifier> {
  // Receiver for every build. A null module is stored without error and fails with
  // NullPointerException at get().
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  // WorkManager is resolved through the graph rather than obtained here, so the notifier receives
  // whatever instance is bound.
  private final Provider<WorkManager> workManagerProvider;

  // The module takes this value fourth, counting the Application as first, before the
  // PersonService.
  private final Provider<ReceivedReferralService> receivedReferralServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  // Distinct type from receivedReferralServiceProvider, so the two cannot be swapped silently. The
  // module takes this one seventh, after the PendingIntentBuilder.
  private final Provider<PersonReferralService> personReferralServiceProvider;

  // This is the app's own core.preferences Preferences type, not the SharedPreferences that
  // AppModule_ProvidesPreferencesFactory supplies.
  private final Provider<Preferences> preferencesProvider;

  // Stores the eight providers in parameter order. Nothing is resolved until get().
  public AppModule_ProvidesReferralsReceivedNotifierFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ReceivedReferralService> receivedReferralServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.receivedReferralServiceProvider = receivedReferralServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReferralsNotifier get() {
    // All eight providers are called left to right on every get(). The first exception skips the
    // remaining providers and the module call.
    return providesReferralsReceivedNotifier(module, applicationProvider.get(), notificationManagerServiceProvider.get(), workManagerProvider.get(), receivedReferralServiceProvider.get(), personServiceProvider.get(), pendingIntentBuilderProvider.get(), personReferralServiceProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidesReferralsReceivedNotifierFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<ReceivedReferralService> receivedReferralServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    // javax.inject overload: each of the eight providers is wrapped by Providers.asDaggerProvider so
    // it fits the field types.
    return new AppModule_ProvidesReferralsReceivedNotifierFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(receivedReferralServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  // Overload for dagger.internal.Provider arguments, which are stored as given.
  public static AppModule_ProvidesReferralsReceivedNotifierFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ReceivedReferralService> receivedReferralServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvidesReferralsReceivedNotifierFactory(module, applicationProvider, notificationManagerServiceProvider, workManagerProvider, receivedReferralServiceProvider, personServiceProvider, pendingIntentBuilderProvider, personReferralServiceProvider, preferencesProvider);
  }

  // Static path for callers holding resolved values. Every parameter has a distinct type, so
  // swapping two fails to compile. A null instance throws NullPointerException. The notifier
  // passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static ReferralsNotifier providesReferralsReceivedNotifier(AppModule instance,
      Application application, NotificationManagerService notificationManagerService,
      WorkManager workManager, ReceivedReferralService receivedReferralService,
      PersonService personService, PendingIntentBuilder pendingIntentBuilder,
      PersonReferralService personReferralService, Preferences preferences) {
    // Arguments reach the module in the same order as the fields. Any exception it throws
    // propagates to the caller of get().
    ReferralsNotifier notifier = instance.providesReferralsReceivedNotifier(application, notificationManagerService, workManager, receivedReferralService, personService, pendingIntentBuilder, personReferralService, preferences);
    Preconditions.checkNotNullFromProvides(notifier);
    return notifier;
  }
}
