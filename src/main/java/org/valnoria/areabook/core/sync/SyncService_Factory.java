/*
 * Supplies SyncService instances for dependency injection from seven providers, including the
 * WorkManager and the database wrapper. The flow matches the other factories here: a create
 * overload builds the factory, get() resolves every provider on each call, and newInstance passes
 * the resulting values to the SyncService constructor. Holding providers rather than values defers
 * creating those dependencies until a SyncService is requested.
 */
package org.valnoria.areabook.core.sync;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.EraseService;
import org.valnoria.areabook.core.domain.person.DeletePersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.preferences.Preferences;

/**
 * Because this class is a Provider<SyncService>, it can serve directly as the syncServiceProvider
 * that SyncWorker_Factory keeps.
 */
public final class SyncService_Factory implements Provider<SyncService> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<EraseService> eraseServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<DeletePersonService> deletePersonServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SyncService_Factory(Provider<WorkManager> workManagerProvider,
      Provider<EraseService> eraseServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Providers are kept as given, null included; nothing is resolved here, so building the
    // factory triggers none of the seven dependencies.
    this.workManagerProvider = workManagerProvider;
    this.eraseServiceProvider = eraseServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.deletePersonServiceProvider = deletePersonServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SyncService get() {
    // A fresh set of values is fetched on every call, in parameter order from WorkManager to the
    // database wrapper, and an exception from any provider stops the call before SyncService is
    // constructed. Sharing of instances across calls is decided by the providers, not here.
    return newInstance(workManagerProvider.get(), eraseServiceProvider.get(), preferencesProvider.get(), syncPreferencesServiceProvider.get(), syncActionServiceProvider.get(), deletePersonServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Same as the overload below, but it accepts javax.inject.Provider. Each one is turned by
   * Providers.asDaggerProvider into the dagger.internal.Provider the fields require.
   */
  public static SyncService_Factory create(javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<EraseService> eraseServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<DeletePersonService> deletePersonServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SyncService_Factory(Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(eraseServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(deletePersonServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SyncService_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<EraseService> eraseServiceProvider, Provider<Preferences> preferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<DeletePersonService> deletePersonServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // The given dagger.internal providers are stored directly, so get() calls them with no wrapper
    // in between.
    return new SyncService_Factory(workManagerProvider, eraseServiceProvider, preferencesProvider, syncPreferencesServiceProvider, syncActionServiceProvider, deletePersonServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Callers that already hold the seven dependencies can build a SyncService without providers;
   * since every parameter is passed positionally, the order must track the SyncService constructor
   * exactly.
   */
  public static SyncService newInstance(WorkManager workManager, EraseService eraseService,
      Preferences preferences, SyncPreferencesService syncPreferencesService,
      SyncActionService syncActionService, DeletePersonService deletePersonService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SyncService(workManager, eraseService, preferences, syncPreferencesService, syncActionService, deletePersonService, areaBookDatabaseWrapper);
  }
}
