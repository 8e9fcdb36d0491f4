/*
 * Builds ArchivedRecordPresenter instances by pulling a PersonService and a SyncService from their
 * providers and passing them to the presenter constructor. create wraps the providers once, and
 * each get call then builds a new presenter.
 */
package org.valnoria.areabook.view.people.archived;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.person.PersonService;

public final class ArchivedRecordPresenter_Factory implements Factory<ArchivedRecordPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  public ArchivedRecordPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public ArchivedRecordPresenter get() {
    // Providers are read in constructor-argument order: person service first, then sync service.
    return newInstance(personServiceProvider.get(), syncServiceProvider.get());
  }

  public static ArchivedRecordPresenter_Factory create(Provider<PersonService> personServiceProvider,
      Provider<SyncService> syncServiceProvider) {
    return new ArchivedRecordPresenter_Factory(personServiceProvider, syncServiceProvider);
  }

  /**
   * Static, so code that already holds both services can build the presenter without going through
   * providers.
   */
  public static ArchivedRecordPresenter newInstance(PersonService personService,
      SyncService syncService) {
    return new ArchivedRecordPresenter(personService, syncService);
  }
}
