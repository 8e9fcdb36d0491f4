/*
 * Builds RemovedPersonService objects from four dependencies: two repositories for people and
 * removed people, a sync action repository and LocalInfoDeleteService. The providers are stored
 * when the factory is made. get fetches one value from each and passes them to newInstance,
 * producing a new service each call. MergePeopleService_Factory requests a RemovedPersonService,
 * so this factory can sit beneath it in a chain of get calls.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.RemovedPersonRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.domain.localinfo.LocalInfoDeleteService;

public final class RemovedPersonService_Factory implements Factory<RemovedPersonService> {
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<RemovedPersonRepository> removedPersonRepositoryProvider;

  /**
   * This factory asks for a SyncActionRepository, whereas the MergePeopleService and PersonService
   * factories ask for SyncActionService.
   */
  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  /**
   * Stores the four providers and calls none; a null provider is only noticed when get
   * dereferences it.
   */
  public RemovedPersonService_Factory(Provider<PersonRepository> personRepositoryProvider,
      Provider<RemovedPersonRepository> removedPersonRepositoryProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider) {
    this.personRepositoryProvider = personRepositoryProvider;
    this.removedPersonRepositoryProvider = removedPersonRepositoryProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
  }

  @Override
  public RemovedPersonService get() {
    // The four provider calls run left to right. If the first one, for person data, throws, the
    // other three are never asked.
    return newInstance(personRepositoryProvider.get(), removedPersonRepositoryProvider.get(), syncActionRepositoryProvider.get(), localInfoDeleteServiceProvider.get());
  }

  public static RemovedPersonService_Factory create(
      Provider<PersonRepository> personRepositoryProvider,
      Provider<RemovedPersonRepository> removedPersonRepositoryProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider) {
    return new RemovedPersonService_Factory(personRepositoryProvider, removedPersonRepositoryProvider, syncActionRepositoryProvider, localInfoDeleteServiceProvider);
  }

  /**
   * Static builder that skips providers; argument order must follow the RemovedPersonService
   * constructor.
   */
  public static RemovedPersonService newInstance(PersonRepository personRepository,
      RemovedPersonRepository removedPersonRepository, SyncActionRepository syncActionRepository,
      LocalInfoDeleteService localInfoDeleteService) {
    return new RemovedPersonService(personRepository, removedPersonRepository, syncActionRepository, localInfoDeleteService);
  }
}
