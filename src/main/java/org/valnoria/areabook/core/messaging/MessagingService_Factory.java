/*
 * Builds MessagingService for Dagger from eighteen providers covering preferences, WorkManager,
 * user, sync mode, API, network, member photo, five notifiers, notification manager,
 * pending-intent and sync-preference services, plus a java.time.Clock. The constructor only stores
 * the providers. Each get() pulls one value from every provider in constructor order and hands
 * them to newInstance, which is the only place that calls MessagingService's constructor. Both
 * create overloads build the same factory; the javax.inject one first wraps each provider with
 * Providers.asDaggerProvider. Every parameter has a distinct type, so arguments put in the wrong
 * order in any of these calls cause a compile error rather than a silent swap.
 */
package org.valnoria.areabook.core.messaging;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.api.SyncApiService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.notifier.BaptismFormNotifier;
import org.valnoria.areabook.core.notification.notifier.InteractionNotifier;
import org.valnoria.areabook.core.notification.notifier.PersonNotifier;
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier;
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingService_Factory implements Provider<MessagingService> {
  // Every field holds a provider, not a value. The factory caches nothing, so whether two
  // MessagingService instances share a dependency depends on how each provider is bound.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  // ApiService and SyncApiService are separate types with separate providers; neither is derived
  // from the other here.
  private final Provider<ApiService> apiServiceProvider;

  // The service receives its time source as an injected Clock, so the clock it sees is whatever
  // this binding supplies.
  private final Provider<Clock> clockProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  // Five notifier providers (referrals, returning member, baptism form, person, interaction) are
  // each held and fetched separately.
  private final Provider<ReferralsNotifier> referralsNotifierProvider;

  private final Provider<ReturningMemberNotifier> returningMemberNotifierProvider;

  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<BaptismFormNotifier> baptismFormNotifierProvider;

  private final Provider<PersonNotifier> personNotifierProvider;

  private final Provider<InteractionNotifier> interactionNotifierProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  private final Provider<RealTimeSyncService> realTimeSyncServiceProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  // This parameter order is the one used by get(), both create overloads and newInstance, so all
  // eighteen positions must stay aligned across them.
  public MessagingService_Factory(Provider<Preferences> preferencesProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<ReferralsNotifier> referralsNotifierProvider,
      Provider<ReturningMemberNotifier> returningMemberNotifierProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider, Provider<BaptismFormNotifier> baptismFormNotifierProvider,
      Provider<PersonNotifier> personNotifierProvider,
      Provider<InteractionNotifier> interactionNotifierProvider,
      Provider<SyncApiService> syncApiServiceProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // These are assignments only: no provider is called and none is null-checked, so a null
    // provider fails with a NullPointerException on the first get(), not here.
    this.preferencesProvider = preferencesProvider;
    this.workManagerProvider = workManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.clockProvider = clockProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.referralsNotifierProvider = referralsNotifierProvider;
    this.returningMemberNotifierProvider = returningMemberNotifierProvider;
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.baptismFormNotifierProvider = baptismFormNotifierProvider;
    this.personNotifierProvider = personNotifierProvider;
    this.interactionNotifierProvider = interactionNotifierProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
    this.realTimeSyncServiceProvider = realTimeSyncServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  // Unlike PushMessagingWorker_Factory.get, this get() takes no arguments, which lets the factory
  // act as a plain Provider<MessagingService>.
  @Override
  public MessagingService get() {
    // Each call queries all eighteen providers once, so three get() calls make 54 provider calls
    // and produce three distinct MessagingService objects. Arguments are evaluated left to right:
    // if apiServiceProvider, the fifth, throws, the first four have already been queried and no
    // service is built.
    return newInstance(preferencesProvider.get(), workManagerProvider.get(), userServiceProvider.get(), syncModeServiceProvider.get(), apiServiceProvider.get(), clockProvider.get(), networkUtilProvider.get(), referralsNotifierProvider.get(), returningMemberNotifierProvider.get(), memberPhotoServiceProvider.get(), baptismFormNotifierProvider.get(), personNotifierProvider.get(), interactionNotifierProvider.get(), syncApiServiceProvider.get(), realTimeSyncServiceProvider.get(), notificationManagerServiceProvider.get(), pendingIntentBuilderProvider.get(), syncPreferencesServiceProvider.get());
  }

  // Accepts javax.inject providers and converts each one with Providers.asDaggerProvider, keeping
  // the constructor's parameter order.
  public static MessagingService_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<ReferralsNotifier> referralsNotifierProvider,
      javax.inject.Provider<ReturningMemberNotifier> returningMemberNotifierProvider,
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<BaptismFormNotifier> baptismFormNotifierProvider,
      javax.inject.Provider<PersonNotifier> personNotifierProvider,
      javax.inject.Provider<InteractionNotifier> interactionNotifierProvider,
      javax.inject.Provider<SyncApiService> syncApiServiceProvider,
      javax.inject.Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    // The argument order must match the constructor exactly. Adding a dependency means one more
    // asDaggerProvider call in the same position.
    return new MessagingService_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(referralsNotifierProvider), Providers.asDaggerProvider(returningMemberNotifierProvider), Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(baptismFormNotifierProvider), Providers.asDaggerProvider(personNotifierProvider), Providers.asDaggerProvider(interactionNotifierProvider), Providers.asDaggerProvider(syncApiServiceProvider), Providers.asDaggerProvider(realTimeSyncServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider));}

  // For callers that already hold dagger.internal.Provider instances; they are passed through
  // unchanged.
  public static MessagingService_Factory create(Provider<Preferences> preferencesProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserService> userServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<ReferralsNotifier> referralsNotifierProvider,
      Provider<ReturningMemberNotifier> returningMemberNotifierProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<BaptismFormNotifier> baptismFormNotifierProvider,
      Provider<PersonNotifier> personNotifierProvider,
      Provider<InteractionNotifier> interactionNotifierProvider,
      Provider<SyncApiService> syncApiServiceProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new MessagingService_Factory(preferencesProvider, workManagerProvider, userServiceProvider, syncModeServiceProvider, apiServiceProvider, clockProvider, networkUtilProvider, referralsNotifierProvider, returningMemberNotifierProvider, memberPhotoServiceProvider, baptismFormNotifierProvider, personNotifierProvider, interactionNotifierProvider, syncApiServiceProvider, realTimeSyncServiceProvider, notificationManagerServiceProvider, pendingIntentBuilderProvider, syncPreferencesServiceProvider);
  }

  // Builds a MessagingService from values already in hand, with no providers involved. A change to
  // MessagingService's constructor has to be made here, then in get(), the fields, the constructor
  // and both create overloads, all in the same order.
  public static MessagingService newInstance(Preferences preferences, WorkManager workManager,
      UserService userService, SyncModeService syncModeService, ApiService apiService, Clock clock,
      NetworkUtil networkUtil, ReferralsNotifier referralsNotifier,
      ReturningMemberNotifier returningMemberNotifier,
      MemberPhotoService memberPhotoService, BaptismFormNotifier baptismFormNotifier, PersonNotifier personNotifier,
      InteractionNotifier interactionNotifier, SyncApiService syncApiService,
      RealTimeSyncService realTimeSyncService, NotificationManagerService notificationManagerService,
      PendingIntentBuilder pendingIntentBuilder, SyncPreferencesService syncPreferencesService) {
    // Each argument goes to the constructor unchanged and in the same position.
    return new MessagingService(preferences, workManager, userService, syncModeService, apiService, clock, networkUtil, referralsNotifier, returningMemberNotifier, memberPhotoService, baptismFormNotifier, personNotifier, interactionNotifier, syncApiService, realTimeSyncService, notificationManagerService, pendingIntentBuilder, syncPreferencesService);
  }
}
