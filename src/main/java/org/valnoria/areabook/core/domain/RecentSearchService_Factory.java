/*
 * Supplies RecentSearchService objects to Dagger, built from a java.time.Clock and a database
 * wrapper. Both are read from two stored providers each time get() runs and passed on through
 * newInstance.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class RecentSearchService_Factory implements Provider<RecentSearchService> {
  /**
   * Final and fixed in the constructor. A null provider is only noticed when get() calls it.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public RecentSearchService_Factory(Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public RecentSearchService get() {
    // The clock is requested first, then the database wrapper, and every call produces a new
    // RecentSearchService.
    return newInstance(clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts both javax.inject providers with Providers.asDaggerProvider to fit the constructor.
   */
  public static RecentSearchService_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RecentSearchService_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static RecentSearchService_Factory create(Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Takes dagger.internal providers and stores them unchanged.
    return new RecentSearchService_Factory(clockProvider, areaBookDatabaseWrapperProvider);
  }

  public static RecentSearchService newInstance(Clock clock,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Builds the service directly from a Clock and a wrapper, bypassing the providers.
    return new RecentSearchService(clock, areaBookDatabaseWrapper);
  }
}
