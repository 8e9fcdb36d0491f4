/*
 * Creates PersonSearchService objects from two providers, one for ListPersonRepository and one for
 * SettingsService. get asks both providers, first the repository and then the settings, and passes
 * the two results to newInstance. Every get call makes a new service object.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ListPersonRepository;
import org.valnoria.areabook.domain.SettingsService;

public final class PersonSearchService_Factory implements Factory<PersonSearchService> {
  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Stores the two providers and calls neither, so building the factory fetches no dependency.
   */
  public PersonSearchService_Factory(Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public PersonSearchService get() {
    return newInstance(listPersonRepositoryProvider.get(), settingsServiceProvider.get());
  }

  public static PersonSearchService_Factory create(
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new PersonSearchService_Factory(listPersonRepositoryProvider, settingsServiceProvider);
  }

  /**
   * Static builder for callers that already hold both objects; it calls no provider.
   */
  public static PersonSearchService newInstance(ListPersonRepository listPersonRepository,
      SettingsService settingsService) {
    return new PersonSearchService(listPersonRepository, settingsService);
  }
}
