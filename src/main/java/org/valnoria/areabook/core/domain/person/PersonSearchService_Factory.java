/*
 * Supplies PersonSearchService objects that combine a ListPersonRepository from the database
 * repositories package with a SettingsService. get() takes the repository from its provider first,
 * then the settings service. newInstance constructs a new PersonSearchService from the pair, so
 * repeated get() calls never return the same object.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.database.repositories.ListPersonRepository;

public final class PersonSearchService_Factory implements Provider<PersonSearchService> {
  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public PersonSearchService_Factory(Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  /**
   * The settings provider is only asked once the repository provider has returned. An exception
   * from the repository provider leaves the settings provider untouched.
   */
  @Override
  public PersonSearchService get() {
    return newInstance(listPersonRepositoryProvider.get(), settingsServiceProvider.get());
  }

  public static PersonSearchService_Factory create(
      javax.inject.Provider<ListPersonRepository> listPersonRepositoryProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    return new PersonSearchService_Factory(Providers.asDaggerProvider(listPersonRepositoryProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  /**
   * Stores dagger providers as given, without the asDaggerProvider wrapping done by the overload
   * above.
   */
  public static PersonSearchService_Factory create(
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new PersonSearchService_Factory(listPersonRepositoryProvider, settingsServiceProvider);
  }

  public static PersonSearchService newInstance(ListPersonRepository listPersonRepository,
      SettingsService settingsService) {
    return new PersonSearchService(listPersonRepository, settingsService);
  }
}
