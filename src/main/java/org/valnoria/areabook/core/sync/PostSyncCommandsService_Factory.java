/*
 * Assembles PostSyncCommandsService from thirteen collaborators: the API layer, sync state and
 * preferences, sync action messages, overridden IDs, baptism forms, removed people, the database
 * wrapper, real-time sync, auto-update and users. Each collaborator sits behind its own provider
 * field, which the constructor fills once and get() reads again on every call. get() resolves all
 * thirteen providers in declaration order and passes the results to newInstance, the only place in
 * this class where the service constructor is called. The javax.inject create overload adapts its
 * arguments and then follows the same path as the Dagger overload. PostSyncCommandsWorker_Factory
 * takes a provider of this service, so this factory can feed that worker.
 */
package org.valnoria.areabook.core.sync;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.person.RemovedPersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService;

public final class PostSyncCommandsService_Factory implements Provider<PostSyncCommandsService> {
  /**
   * Provider for the API client. Like every field below it, it is final and set only by the
   * constructor, so the set of dependencies cannot change after construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * SyncService needs no import because it lives in the same package as this factory.
   */
  private final Provider<SyncService> syncServiceProvider;

  /**
   * The SyncPreferences object and its SyncPreferencesService are injected as separate providers
   * and resolved independently.
   */
  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  /**
   * The sync action message service is resolved separately from the SyncActionService provider
   * further down.
   */
  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  private final Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Real-time sync and auto-update come from subpackages of the sync package. The same
   * AutoUpdateService type is also injected into PostSyncCommandsWorker through that worker's own
   * factory.
   */
  private final Provider<RealTimeSyncService> realTimeSyncServiceProvider;

  /**
   * SyncActionService is resolved after real-time sync and before auto-update, following the field
   * order that get() uses.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  /**
   * This is the last provider in every parameter list. Adding a dependency means extending the
   * constructor, both create overloads, get() and newInstance together.
   */
  private final Provider<UserService> userServiceProvider;

  /**
   * Stores the providers without resolving them, so constructing the factory creates no
   * dependency; resolution waits until get().
   */
  public PostSyncCommandsService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
    this.syncOverriddenIdsServiceProvider = syncOverriddenIdsServiceProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.realTimeSyncServiceProvider = realTimeSyncServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PostSyncCommandsService get() {
    // Providers are resolved left to right in field order, and that order must match the
    // newInstance parameter order. Every call builds a new PostSyncCommandsService. If one
    // provider throws, the later ones are not queried and no service is built.
    return newInstance(apiServiceProvider.get(), syncServiceProvider.get(), syncPreferencesProvider.get(), syncPreferencesServiceProvider.get(), syncActionMessageServiceProvider.get(), syncOverriddenIdsServiceProvider.get(), baptismFormServiceProvider.get(), removedPersonServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), realTimeSyncServiceProvider.get(), syncActionServiceProvider.get(), autoUpdateServiceProvider.get(), userServiceProvider.get());
  }

  public static PostSyncCommandsService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      javax.inject.Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider,
      javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AutoUpdateService> autoUpdateServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider in the position it
    // arrived in. The thirteen arguments must stay aligned with the constructor's parameter list.
    return new PostSyncCommandsService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(syncActionMessageServiceProvider), Providers.asDaggerProvider(syncOverriddenIdsServiceProvider), Providers.asDaggerProvider(baptismFormServiceProvider), Providers.asDaggerProvider(removedPersonServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(realTimeSyncServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(autoUpdateServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * The Dagger-provider overload passes the thirteen providers straight to the constructor with no
   * adaptation.
   */
  public static PostSyncCommandsService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<RealTimeSyncService> realTimeSyncServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new PostSyncCommandsService_Factory(apiServiceProvider, syncServiceProvider, syncPreferencesProvider, syncPreferencesServiceProvider, syncActionMessageServiceProvider, syncOverriddenIdsServiceProvider, baptismFormServiceProvider, removedPersonServiceProvider, areaBookDatabaseWrapperProvider, realTimeSyncServiceProvider, syncActionServiceProvider, autoUpdateServiceProvider, userServiceProvider);
  }

  /**
   * Static entry that builds the service from already resolved objects, so callers holding
   * instances can skip the providers entirely. get() also goes through here.
   */
  public static PostSyncCommandsService newInstance(ApiService apiService,
      SyncService syncService, SyncPreferences syncPreferences,
      SyncPreferencesService syncPreferencesService,
      SyncActionMessageService syncActionMessageService,
      SyncOverriddenIdsService syncOverriddenIdsService,
      BaptismFormService baptismFormService, RemovedPersonService removedPersonService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      RealTimeSyncService realTimeSyncService, SyncActionService syncActionService,
      AutoUpdateService autoUpdateService, UserService userService) {
    // Each call constructs a new service, and nothing here checks the arguments for null before
    // they reach the constructor.
    return new PostSyncCommandsService(apiService, syncService, syncPreferences, syncPreferencesService, syncActionMessageService, syncOverriddenIdsService, baptismFormService, removedPersonService, areaBookDatabaseWrapper, realTimeSyncService, syncActionService, autoUpdateService, userService);
  }
}
