/*
 * Creates PostCommandsStep objects from six dependencies: the API client, the sync service, the
 * sync action message service, the overridden-ids service, the convert data entry service and the
 * removed person service. Construction stores one Provider per dependency and resolves none of
 * them. get() resolves all six in declaration order and forwards them to newInstance, which calls
 * the PostCommandsStep constructor with the same argument order. create is a static shorthand for
 * the constructor, and newInstance lets callers with resolved services skip the providers.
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

public final class PostCommandsStep_Factory implements Factory<PostCommandsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  private final Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider;

  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  /**
   * Only stores the providers, so building the factory requests no service.
   */
  public PostCommandsStep_Factory(Provider<ApiService> apiServiceProvider,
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
  public PostCommandsStep get() {
    // Each call asks every provider again, so whether two steps share a service depends on how
    // that provider is bound. The six positions must line up with newInstance's parameters.
    return newInstance(apiServiceProvider.get(), syncServiceProvider.get(), syncActionMessageServiceProvider.get(), syncOverriddenIdsServiceProvider.get(), convertDataEntryServiceProvider.get(), removedPersonServiceProvider.get());
  }

  public static PostCommandsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider) {
    return new PostCommandsStep_Factory(apiServiceProvider, syncServiceProvider, syncActionMessageServiceProvider, syncOverriddenIdsServiceProvider, convertDataEntryServiceProvider, removedPersonServiceProvider);
  }

  public static PostCommandsStep newInstance(ApiService apiService, SyncService syncService,
      SyncActionMessageService syncActionMessageService,
      SyncOverriddenIdsService syncOverriddenIdsService,
      ConvertDataEntryService convertDataEntryService,
      RemovedPersonService removedPersonService) {
    return new PostCommandsStep(apiService, syncService, syncActionMessageService, syncOverriddenIdsService, convertDataEntryService, removedPersonService);
  }
}
