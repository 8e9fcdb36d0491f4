/*
 * Produces TeachingItemService instances from a single AreaBookDatabaseWrapper provider, which is
 * fetched anew and passed to newInstance on every get() call.
 */
package org.valnoria.areabook.core.domain.teaching;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class TeachingItemService_Factory implements Provider<TeachingItemService> {
  /**
   * Held unresolved from construction onward. Reading it in the constructor instead would fix one
   * wrapper for every service this factory builds.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TeachingItemService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TeachingItemService get() {
    // Each call yields a separate TeachingItemService; the factory itself holds no instance.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider so it fits the constructor's
   * dagger.internal type.
   */
  public static TeachingItemService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TeachingItemService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static TeachingItemService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TeachingItemService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * The same construction get() uses, for callers that already hold a wrapper.
   */
  public static TeachingItemService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new TeachingItemService(areaBookDatabaseWrapper);
  }
}
