/*
 * Creates TempleService objects for Dagger from one database wrapper provider. get() fetches the
 * wrapper, and newInstance passes it to the constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class TempleService_Factory implements Provider<TempleService> {
  /**
   * The sole dependency, final and set once, with no null check.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TempleService_Factory(Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TempleService get() {
    // Asks the provider again on every call and returns a new TempleService.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider.
   */
  public static TempleService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TempleService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static TempleService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Keeps the dagger.internal provider unchanged.
    return new TempleService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static TempleService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Usable directly when a wrapper is already at hand.
    return new TempleService(areaBookDatabaseWrapper);
  }
}
