/*
 * Builds RecentLocationService from a java.time.Clock and the AreaBookDatabaseWrapper, both taken
 * from providers on each get() call. Because the clock is injected, the service reads time from
 * whatever Clock the binding supplies. The service produced here is one of the inputs of
 * MapLocationService_Factory.
 */
package org.valnoria.areabook.core.domain.map;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentLocationService_Factory implements Provider<RecentLocationService> {
  private final Provider<Clock> clockProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public RecentLocationService_Factory(Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public RecentLocationService get() {
    // Resolves the clock before the database wrapper and constructs a new service every time. If
    // either provider throws, no service is returned.
    return newInstance(clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static RecentLocationService_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts both javax.inject providers to Dagger's provider type.
    return new RecentLocationService_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static RecentLocationService_Factory create(Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RecentLocationService_Factory(clockProvider, areaBookDatabaseWrapperProvider);
  }

  public static RecentLocationService newInstance(Clock clock,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new RecentLocationService(clock, areaBookDatabaseWrapper);
  }
}
