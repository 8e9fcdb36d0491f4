/*
 * Builds SentByService objects from an API service, a Clock and the database wrapper. create()
 * wraps or stores the providers, get() pulls one value from each, and newInstance() passes them to
 * the SentByService constructor, producing a new service on every get().
 */
package org.valnoria.areabook.core.domain.sentby;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class SentByService_Factory implements Provider<SentByService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SentByService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SentByService get() {
    // The Clock is taken from its provider and not from the system default. A fixed or offset
    // Clock bound in the graph therefore reaches SentByService unchanged.
    return newInstance(apiServiceProvider.get(), clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static SentByService_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider once, here, before
    // storage, so get() calls the adapted providers directly.
    return new SentByService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SentByService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SentByService_Factory(apiServiceProvider, clockProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Usable without any provider, for example with Clock.fixed(...) to build a SentByService whose
   * time source is pinned.
   */
  public static SentByService newInstance(ApiService apiService, Clock clock,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SentByService(apiService, clock, areaBookDatabaseWrapper);
  }
}
