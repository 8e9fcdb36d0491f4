/*
 * Builds SyncActionService objects from an external entity service, a sync overridden-ids service,
 * the database wrapper, an auto-update scheduler and sync preferences. The factory's final fields
 * hold only providers. get() resolves all five and forwards them to newInstance(), which calls the
 * SyncActionService constructor. No instance is kept between calls, so each get() constructs a new
 * SyncActionService.
 */
package org.valnoria.areabook.core.domain.sync;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ExternalEntityService;
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService;
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler;

public final class SyncActionService_Factory implements Provider<SyncActionService> {
  /**
   * Provider fields are written only in the constructor and never reassigned. A factory object can
   * therefore be shared and its get() called repeatedly with the same bindings.
   */
  private final Provider<ExternalEntityService> externalEntityServiceProvider;

  private final Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  /**
   * Parameters are assigned by position. The create() overloads must pass them in this exact
   * order: external entity, overridden ids, database wrapper, scheduler, preferences.
   */
  public SyncActionService_Factory(Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.externalEntityServiceProvider = externalEntityServiceProvider;
    this.syncOverriddenIdsServiceProvider = syncOverriddenIdsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.autoUpdateServiceSchedulerProvider = autoUpdateServiceSchedulerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public SyncActionService get() {
    // Each call resolves all five providers in left-to-right order. If a provider throws, the
    // SyncActionService constructor is never reached.
    return newInstance(externalEntityServiceProvider.get(), syncOverriddenIdsServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), autoUpdateServiceSchedulerProvider.get(), syncPreferencesProvider.get());
  }

  /**
   * javax.inject overload: every provider passes through Providers.asDaggerProvider once, at
   * creation, before being stored.
   */
  public static SyncActionService_Factory create(
      javax.inject.Provider<ExternalEntityService> externalEntityServiceProvider,
      javax.inject.Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider) {
    return new SyncActionService_Factory(Providers.asDaggerProvider(externalEntityServiceProvider), Providers.asDaggerProvider(syncOverriddenIdsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(autoUpdateServiceSchedulerProvider), Providers.asDaggerProvider(syncPreferencesProvider));
  }

  /**
   * Takes providers already in the dagger.internal form and hands them to the constructor as they
   * are.
   */
  public static SyncActionService_Factory create(
      Provider<ExternalEntityService> externalEntityServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new SyncActionService_Factory(externalEntityServiceProvider, syncOverriddenIdsServiceProvider, areaBookDatabaseWrapperProvider, autoUpdateServiceSchedulerProvider, syncPreferencesProvider);
  }

  /**
   * Static construction with concrete values, also used by get(). For example, passing five ready
   * objects returns a SyncActionService built from exactly those objects.
   */
  public static SyncActionService newInstance(
      ExternalEntityService externalEntityService,
      SyncOverriddenIdsService syncOverriddenIdsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      AutoUpdateServiceScheduler autoUpdateServiceScheduler, SyncPreferences syncPreferences) {
    return new SyncActionService(externalEntityService, syncOverriddenIdsService, areaBookDatabaseWrapper, autoUpdateServiceScheduler, syncPreferences);
  }
}
