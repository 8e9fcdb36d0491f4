/*
 * Supplies AutoUpdateStep instances built from six providers: ApiService, SyncService,
 * SyncActionMessageService, SyncOverriddenIdsService, ConvertDataEntryService and
 * RemovedPersonService. Providers are stored at construction and only queried inside get(). get()
 * hands the six resolved values to newInstance, so each call produces a separate AutoUpdateStep
 * whose dependencies are whatever the providers return at that moment.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.domain.SyncOverriddenIdsService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.cde.ConvertDataEntryService;
import org.valnoria.areabook.domain.person.RemovedPersonService;
import org.valnoria.areabook.domain.sync.SyncActionMessageService;

public final class AutoUpdateStep_Factory implements Factory<AutoUpdateStep> {
  /**
   * Kept as a provider rather than an instance, like every field here, so lookup is deferred until
   * get().
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  private final Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider;

  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  /**
   * Only assigns the six final fields and calls no provider. Construction is therefore cheap and
   * cannot fail because a dependency is not yet available.
   */
  public AutoUpdateStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
    this.syncOverriddenIdsServiceProvider = syncOverriddenIdsServiceProvider;
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
  }

  @Override
  public AutoUpdateStep get() {
    // Resolves providers left to right, from apiServiceProvider through
    // removedPersonServiceProvider. An exception from any of them aborts the call before the later
    // ones run and before a step exists.
    return newInstance(apiServiceProvider.get(), syncServiceProvider.get(), syncActionMessageServiceProvider.get(), syncOverriddenIdsServiceProvider.get(), convertDataEntryServiceProvider.get(), removedPersonServiceProvider.get());
  }

  /**
   * Convenience static constructor with the same argument order; it returns a fresh factory each
   * time.
   */
  public static AutoUpdateStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider) {
    return new AutoUpdateStep_Factory(apiServiceProvider, syncServiceProvider, syncActionMessageServiceProvider, syncOverriddenIdsServiceProvider, convertDataEntryServiceProvider, removedPersonServiceProvider);
  }

  /**
   * Direct construction path for concrete dependencies. It keeps the parameter order of
   * AutoUpdateStep's constructor, which get() relies on when it forwards the resolved values.
   */
  public static AutoUpdateStep newInstance(ApiService apiService, SyncService syncService,
      SyncActionMessageService syncActionMessageService,
      SyncOverriddenIdsService syncOverriddenIdsService,
      ConvertDataEntryService convertDataEntryService,
      RemovedPersonService removedPersonService) {
    return new AutoUpdateStep(apiService, syncService, syncActionMessageService, syncOverriddenIdsService, convertDataEntryService, removedPersonService);
  }
}
