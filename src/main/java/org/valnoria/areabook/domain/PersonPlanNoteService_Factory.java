/*
 * Produces PersonPlanNoteService objects from a PersonPlanNoteRepository provider and a
 * SyncActionService provider. get resolves the repository first, then the sync service, and passes
 * both to newInstance, which builds a new service on each call.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonPlanNoteRepository;

public final class PersonPlanNoteService_Factory implements Factory<PersonPlanNoteService> {
  private final Provider<PersonPlanNoteRepository> personPlanNoteRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  public PersonPlanNoteService_Factory(
      Provider<PersonPlanNoteRepository> personPlanNoteRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    // The providers are kept as given with no null checks; any failure appears only at get.
    this.personPlanNoteRepositoryProvider = personPlanNoteRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
  }

  @Override
  public PersonPlanNoteService get() {
    // Queries both providers again on every call instead of reusing values from an earlier call.
    return newInstance(personPlanNoteRepositoryProvider.get(), syncActionServiceProvider.get());
  }

  public static PersonPlanNoteService_Factory create(
      Provider<PersonPlanNoteRepository> personPlanNoteRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    return new PersonPlanNoteService_Factory(personPlanNoteRepositoryProvider, syncActionServiceProvider);
  }

  public static PersonPlanNoteService newInstance(
      PersonPlanNoteRepository personPlanNoteRepository, SyncActionService syncActionService) {
    return new PersonPlanNoteService(personPlanNoteRepository, syncActionService);
  }
}
