/*
 * Builds MissionAreaViewModel instances from ten providers, one per constructor argument. The
 * create overloads store the providers in fields, wrapping javax.inject ones first. Each get call
 * asks every provider for a value, casts it to the expected type, and passes all ten in fixed
 * order to newInstance, which calls the constructor. newInstance can also be called directly with
 * dependencies already in hand.
 */
package org.valnoria.areabook.feature.mission.area;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.scheduler.AllNotificationsScheduler;

public final class MissionAreaViewModel_Factory implements Provider {
  /**
   * Raw Provider fields: element types are not checked when stored, only by the casts in get, so a
   * provider of the wrong type fails with ClassCastException at get time, not at construction.
   */
  private final Provider savedStateHandleProvider;

  private final Provider missionServiceProvider;

  private final Provider networkUtilProvider;

  private final Provider eraseServiceProvider;

  private final Provider userServiceProvider;

  private final Provider syncPreferencesServiceProvider;

  private final Provider syncActionServiceProvider;

  private final Provider notificationManagerServiceProvider;

  private final Provider allNotificationsSchedulerProvider;

  /**
   * Last of the ten providers; get queries them left to right in this same declaration order.
   */
  private final Provider settingsServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get. Argument order
   * must match the field each provider feeds, because all ten share the raw Provider type and a
   * swap would still compile.
   */
  public MissionAreaViewModel_Factory(Provider savedStateHandleProvider,
      Provider missionServiceProvider, Provider networkUtilProvider,
      Provider eraseServiceProvider, Provider userServiceProvider,
      Provider syncPreferencesServiceProvider, Provider syncActionServiceProvider,
      Provider notificationManagerServiceProvider, Provider allNotificationsSchedulerProvider,
      Provider settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.eraseServiceProvider = eraseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.allNotificationsSchedulerProvider = allNotificationsSchedulerProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public MissionAreaViewModel get() {
    // Argument order matches the MissionAreaViewModel constructor, from the saved state handle
    // first to the settings service last. Every provider is queried on each call, so two get calls
    // query each provider twice and build two separate view models.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (MissionService) missionServiceProvider.get(), (NetworkUtil) networkUtilProvider.get(), (EraseService) eraseServiceProvider.get(), (UserService) userServiceProvider.get(), (SyncPreferencesService) syncPreferencesServiceProvider.get(), (SyncActionService) syncActionServiceProvider.get(), (NotificationManagerService) notificationManagerServiceProvider.get(), (AllNotificationsScheduler) allNotificationsSchedulerProvider.get(), (SettingsService) settingsServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is passed through Providers.asDaggerProvider so it
   * fits the dagger.internal.Provider fields.
   */
  public static MissionAreaViewModel_Factory create(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider missionServiceProvider, javax.inject.Provider networkUtilProvider,
      javax.inject.Provider eraseServiceProvider, javax.inject.Provider userServiceProvider,
      javax.inject.Provider syncPreferencesServiceProvider,
      javax.inject.Provider syncActionServiceProvider,
      javax.inject.Provider notificationManagerServiceProvider,
      javax.inject.Provider allNotificationsSchedulerProvider,
      javax.inject.Provider settingsServiceProvider) {
    // Each javax.inject provider is adapted by Providers.asDaggerProvider before storage, so get
    // behaves the same whichever overload built the factory.
    return new MissionAreaViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(eraseServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(allNotificationsSchedulerProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  /**
   * Takes dagger providers as they are and passes them straight to the constructor, with no
   * wrapping.
   */
  public static MissionAreaViewModel_Factory create(Provider savedStateHandleProvider,
      Provider missionServiceProvider, Provider networkUtilProvider,
      Provider eraseServiceProvider, Provider userServiceProvider,
      Provider syncPreferencesServiceProvider, Provider syncActionServiceProvider,
      Provider notificationManagerServiceProvider, Provider allNotificationsSchedulerProvider,
      Provider settingsServiceProvider) {
    return new MissionAreaViewModel_Factory(savedStateHandleProvider, missionServiceProvider, networkUtilProvider, eraseServiceProvider, userServiceProvider, syncPreferencesServiceProvider, syncActionServiceProvider, notificationManagerServiceProvider, allNotificationsSchedulerProvider, settingsServiceProvider);
  }

  /**
   * Plain constructor call with no provider lookup, for callers that already hold every
   * dependency.
   */
  public static MissionAreaViewModel newInstance(SavedStateHandle savedStateHandle,
      MissionService missionService, NetworkUtil networkUtil, EraseService eraseService, UserService userService,
      SyncPreferencesService syncPreferencesService, SyncActionService syncActionService,
      NotificationManagerService notificationManagerService, AllNotificationsScheduler allNotificationsScheduler, SettingsService settingsService) {
    return new MissionAreaViewModel(savedStateHandle, missionService, networkUtil, eraseService, userService, syncPreferencesService, syncActionService, notificationManagerService, allNotificationsScheduler, settingsService);
  }
}
