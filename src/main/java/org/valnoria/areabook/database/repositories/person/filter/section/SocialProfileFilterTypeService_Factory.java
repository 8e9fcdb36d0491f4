/*
 * Supplies SocialProfileFilterTypeService objects for Dagger, each bound to an
 * AreaBookDatabaseWrapper taken from a held provider. get() asks that provider for a wrapper on
 * every call and hands it to newInstance. The service is therefore new each time, while the
 * wrapper may or may not be shared, depending on the provider passed in.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class SocialProfileFilterTypeService_Factory implements Provider<SocialProfileFilterTypeService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SocialProfileFilterTypeService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SocialProfileFilterTypeService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static SocialProfileFilterTypeService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider so the field holds a
    // dagger.internal.Provider.
    return new SocialProfileFilterTypeService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SocialProfileFilterTypeService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SocialProfileFilterTypeService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static SocialProfileFilterTypeService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SocialProfileFilterTypeService(areaBookDatabaseWrapper);
  }
}
