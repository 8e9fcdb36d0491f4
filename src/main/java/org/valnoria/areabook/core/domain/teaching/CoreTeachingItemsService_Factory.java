/*
 * Supplies CoreTeachingItemsService, whose only dependency is an AreaBookDatabaseWrapper. The
 * provider is stored at creation and resolved again on every get() call, which passes the result
 * straight to newInstance.
 */
package org.valnoria.areabook.core.domain.teaching;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class CoreTeachingItemsService_Factory implements Provider<CoreTeachingItemsService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public CoreTeachingItemsService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public CoreTeachingItemsService get() {
    // No instance is kept, so every call builds a new CoreTeachingItemsService around whatever
    // wrapper the provider returns at that moment.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider, because the constructor only
   * accepts the dagger.internal type.
   */
  public static CoreTeachingItemsService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CoreTeachingItemsService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static CoreTeachingItemsService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CoreTeachingItemsService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * Usable without any provider when a wrapper is already at hand.
   */
  public static CoreTeachingItemsService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new CoreTeachingItemsService(areaBookDatabaseWrapper);
  }
}
