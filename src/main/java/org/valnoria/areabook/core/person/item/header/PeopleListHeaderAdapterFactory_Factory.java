/*
 * Creates PeopleListHeaderAdapterFactory objects, each built around a PersonFilterSettingsService
 * drawn from the stored provider at the moment get() runs. Despite its name, the product is
 * handled as an ordinary object here: this provider constructs it. This class is the kind of
 * provider ListPersonHeaderService_Factory takes as its first dependency.
 */
package org.valnoria.areabook.core.person.item.header;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;

public final class PeopleListHeaderAdapterFactory_Factory implements Provider<PeopleListHeaderAdapterFactory> {
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  public PeopleListHeaderAdapterFactory_Factory(
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider) {
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public PeopleListHeaderAdapterFactory get() {
    // Every call yields a new adapter factory and nothing is cached. Repeated calls share a
    // settings service only if the provider returns the same one.
    return newInstance(filterSettingsServiceProvider.get());
  }

  public static PeopleListHeaderAdapterFactory_Factory create(
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider) {
    // The javax.inject.Provider goes through Providers.asDaggerProvider because the constructor
    // accepts only dagger.internal.Provider.
    return new PeopleListHeaderAdapterFactory_Factory(Providers.asDaggerProvider(filterSettingsServiceProvider));
  }

  public static PeopleListHeaderAdapterFactory_Factory create(
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider) {
    return new PeopleListHeaderAdapterFactory_Factory(filterSettingsServiceProvider);
  }

  public static PeopleListHeaderAdapterFactory newInstance(
      PersonFilterSettingsService filterSettingsService) {
    return new PeopleListHeaderAdapterFactory(filterSettingsService);
  }
}
