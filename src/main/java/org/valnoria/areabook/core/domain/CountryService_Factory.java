/*
 * Builds CountryService objects from a ChurchUnitCache and the area book database wrapper. get()
 * takes one value from each provider, cache first, and forwards them to newInstance, which runs
 * the constructor. Every call yields a new service, and the factory itself holds nothing but the
 * two providers.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;

public final class CountryService_Factory implements Provider<CountryService> {
  private final Provider<ChurchUnitCache> churchUnitCacheProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public CountryService_Factory(Provider<ChurchUnitCache> churchUnitCacheProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.churchUnitCacheProvider = churchUnitCacheProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public CountryService get() {
    return newInstance(churchUnitCacheProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * For javax.inject providers, each one is wrapped by Providers.asDaggerProvider, and the
   * constructor then stores the wrapped providers.
   */
  public static CountryService_Factory create(
      javax.inject.Provider<ChurchUnitCache> churchUnitCacheProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CountryService_Factory(Providers.asDaggerProvider(churchUnitCacheProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * For providers already of the dagger.internal type, which are stored without wrapping.
   */
  public static CountryService_Factory create(Provider<ChurchUnitCache> churchUnitCacheProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CountryService_Factory(churchUnitCacheProvider, areaBookDatabaseWrapperProvider);
  }

  public static CountryService newInstance(ChurchUnitCache churchUnitCache,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new CountryService(churchUnitCache, areaBookDatabaseWrapper);
  }
}
