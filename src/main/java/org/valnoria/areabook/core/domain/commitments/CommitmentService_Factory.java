/*
 * Builds CommitmentService objects from six dependency providers. The constructor and both create
 * overloads only store the providers, so nothing is resolved until get() runs. get() then asks
 * each provider for its value in constructor-parameter order and passes the results to
 * newInstance, which is where the CommitmentService constructor is actually called. The only state
 * is the final provider fields, so every get() yields a new CommitmentService.
 */
package org.valnoria.areabook.core.domain.commitments;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.person.StatusCalculationService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;

/**
 * Because it implements dagger.internal.Provider, an instance can itself fill a
 * Provider<CommitmentService> slot, such as the commitmentServiceProvider that
 * EventService_Factory stores.
 */
public final class CommitmentService_Factory implements Provider<CommitmentService> {
  /**
   * Providers are held rather than resolved values, so each dependency is fetched again on every
   * get(). Whether that returns a shared object or a new one is up to the provider, not this
   * class.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Only assigns the six fields and never calls a provider, so no dependency is created while the
   * factory itself is being built.
   */
  public CommitmentService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public CommitmentService get() {
    // Java evaluates these arguments left to right, so syncActionServiceProvider is asked first
    // and areaBookDatabaseWrapperProvider last. If any of these get() calls throws, the later
    // providers are not asked and no CommitmentService is built.
    return newInstance(syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), lastPersonDropResetServiceProvider.get(), coreTeachingItemsServiceProvider.get(), settingsServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider to become
   * the dagger.internal.Provider type that the constructor requires.
   */
  public static CommitmentService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<StatusCalculationService> statusCalculationServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CommitmentService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(statusCalculationServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(coreTeachingItemsServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Chosen for arguments whose static type is dagger.internal.Provider; they are stored unchanged,
   * with no adapter in between.
   */
  public static CommitmentService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CommitmentService_Factory(syncActionServiceProvider, statusCalculationServiceProvider, lastPersonDropResetServiceProvider, coreTeachingItemsServiceProvider, settingsServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Static path that calls the CommitmentService constructor directly with dependencies already
   * resolved. get() also routes through it, so construction happens in one place and the argument
   * order here must match that constructor.
   */
  public static CommitmentService newInstance(SyncActionService syncActionService,
      StatusCalculationService statusCalculationService,
      LastPersonDropResetService lastPersonDropResetService,
      CoreTeachingItemsService coreTeachingItemsService, SettingsService settingsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new CommitmentService(syncActionService, statusCalculationService, lastPersonDropResetService, coreTeachingItemsService, settingsService, areaBookDatabaseWrapper);
  }
}
