/*
 * Supplies SyncOverriddenIdsService objects to Dagger from one database wrapper provider, which
 * get() reads and newInstance passes to the service constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class SyncOverriddenIdsService_Factory implements Provider<SyncOverriddenIdsService> {
  /**
   * Final and fixed in the constructor. A null value is not rejected here and surfaces as a
   * NullPointerException in get().
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SyncOverriddenIdsService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SyncOverriddenIdsService get() {
    // The provider is consulted on each call, and a new service is created every time.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static SyncOverriddenIdsService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SyncOverriddenIdsService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SyncOverriddenIdsService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Uses a dagger.internal provider as given.
    return new SyncOverriddenIdsService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static SyncOverriddenIdsService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Lets callers build the service from a wrapper they already hold.
    return new SyncOverriddenIdsService(areaBookDatabaseWrapper);
  }
}
