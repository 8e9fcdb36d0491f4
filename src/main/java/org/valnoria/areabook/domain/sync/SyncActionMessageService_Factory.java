/*
 * Builds SyncActionMessageService objects for Dagger from two repositories, one for sync action
 * messages and one for people, each reached through a provider stored at construction. get()
 * resolves both and forwards them to newInstance, which holds the only constructor call, so a
 * change to the service's constructor signature needs matching changes here.
 */
package org.valnoria.areabook.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.SyncActionMessageRepository;

public final class SyncActionMessageService_Factory implements Factory<SyncActionMessageService> {
  private final Provider<SyncActionMessageRepository> syncActionMessageRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public SyncActionMessageService_Factory(
      Provider<SyncActionMessageRepository> syncActionMessageRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.syncActionMessageRepositoryProvider = syncActionMessageRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  /**
   * The message repository is fetched before the person repository, and a new service is returned
   * on every call.
   */
  @Override
  public SyncActionMessageService get() {
    return newInstance(syncActionMessageRepositoryProvider.get(), personRepositoryProvider.get());
  }

  public static SyncActionMessageService_Factory create(
      Provider<SyncActionMessageRepository> syncActionMessageRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new SyncActionMessageService_Factory(syncActionMessageRepositoryProvider, personRepositoryProvider);
  }

  public static SyncActionMessageService newInstance(
      SyncActionMessageRepository syncActionMessageRepository, PersonRepository personRepository) {
    return new SyncActionMessageService(syncActionMessageRepository, personRepository);
  }
}
