/*
 * Produces FellowshipperService from providers of a fellowshipper repository, a person repository
 * and the sync-action service. Nothing is resolved at construction; get pulls one value from each
 * provider, left to right, and hands them to newInstance. AnnouncementsService and AreaNoteService
 * also depend on the sync-action service, so whether those services share one instance depends on
 * how that provider is scoped.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.FellowshipperRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;

public final class FellowshipperService_Factory implements Factory<FellowshipperService> {
  private final Provider<FellowshipperRepository> fellowshipperRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  public FellowshipperService_Factory(
      Provider<FellowshipperRepository> fellowshipperRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    this.fellowshipperRepositoryProvider = fellowshipperRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
  }

  /**
   * Returns a new FellowshipperService on each call; a failing provider stops the call before
   * construction.
   */
  @Override
  public FellowshipperService get() {
    return newInstance(fellowshipperRepositoryProvider.get(), personRepositoryProvider.get(), syncActionServiceProvider.get());
  }

  public static FellowshipperService_Factory create(
      Provider<FellowshipperRepository> fellowshipperRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<SyncActionService> syncActionServiceProvider) {
    return new FellowshipperService_Factory(fellowshipperRepositoryProvider, personRepositoryProvider, syncActionServiceProvider);
  }

  public static FellowshipperService newInstance(
      FellowshipperRepository fellowshipperRepository, PersonRepository personRepository,
      SyncActionService syncActionService) {
    return new FellowshipperService(fellowshipperRepository, personRepository, syncActionService);
  }
}
