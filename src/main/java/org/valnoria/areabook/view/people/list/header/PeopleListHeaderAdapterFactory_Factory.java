/*
 * Supplies PeopleListHeaderAdapterFactory objects to Dagger from a FilterSettingsService provider.
 * The constructor only stores the provider, and it is read inside get, once per call, so the
 * service is resolved lazily. create and the constructor do the same thing; one is static and the
 * other is not.
 */
package org.valnoria.areabook.view.people.list.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.FilterSettingsService;

public final class PeopleListHeaderAdapterFactory_Factory implements Factory<PeopleListHeaderAdapterFactory> {
  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  public PeopleListHeaderAdapterFactory_Factory(
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public PeopleListHeaderAdapterFactory get() {
    return newInstance(filterSettingsServiceProvider.get());
  }

  public static PeopleListHeaderAdapterFactory_Factory create(
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new PeopleListHeaderAdapterFactory_Factory(filterSettingsServiceProvider);
  }

  /**
   * Takes an already resolved settings service and calls the adapter factory's constructor with
   * it.
   */
  public static PeopleListHeaderAdapterFactory newInstance(
      FilterSettingsService filterSettingsService) {
    return new PeopleListHeaderAdapterFactory(filterSettingsService);
  }
}
