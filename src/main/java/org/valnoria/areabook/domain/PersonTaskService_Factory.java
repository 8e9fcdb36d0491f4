/*
 * Produces PersonTaskService instances from a SyncActionService provider and a
 * PersonTaskRepository provider. get resolves the sync service first, then the repository, and
 * newInstance builds a new service from them on each call.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonTaskRepository;

public final class PersonTaskService_Factory implements Factory<PersonTaskService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<PersonTaskRepository> personTaskRepositoryProvider;

  public PersonTaskService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonTaskRepository> personTaskRepositoryProvider) {
    // Stores the providers unchecked; nothing is resolved until get.
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.personTaskRepositoryProvider = personTaskRepositoryProvider;
  }

  @Override
  public PersonTaskService get() {
    // The argument order here follows newInstance, which puts the sync service before the
    // repository.
    return newInstance(syncActionServiceProvider.get(), personTaskRepositoryProvider.get());
  }

  public static PersonTaskService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<PersonTaskRepository> personTaskRepositoryProvider) {
    return new PersonTaskService_Factory(syncActionServiceProvider, personTaskRepositoryProvider);
  }

  public static PersonTaskService newInstance(SyncActionService syncActionService,
      PersonTaskRepository personTaskRepository) {
    return new PersonTaskService(syncActionService, personTaskRepository);
  }
}
