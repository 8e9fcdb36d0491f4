/*
 * Creates OfferQuestionsService objects that need an ApiService, a java.time.Clock and an
 * AreaBookDatabaseWrapper. The factory stores a provider for each one. get() resolves all three
 * and forwards them to newInstance in constructor order. The Clock comes through a provider like
 * the other dependencies, so the service receives whatever time source that provider returns, such
 * as a fixed Clock in place of the system one.
 */
package org.valnoria.areabook.core.domain.offerquestions;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

public final class OfferQuestionsService_Factory implements Provider<OfferQuestionsService> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the Clock that is passed as the second constructor argument. A new value is requested
   * on every get().
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public OfferQuestionsService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public OfferQuestionsService get() {
    return newInstance(apiServiceProvider.get(), clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static OfferQuestionsService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before the shared
    // constructor runs.
    return new OfferQuestionsService_Factory(Providers.asDaggerProvider(apiServiceProvider),
        Providers.asDaggerProvider(clockProvider),
        Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static OfferQuestionsService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new OfferQuestionsService_Factory(apiServiceProvider, clockProvider, areaBookDatabaseWrapperProvider);
  }

  public static OfferQuestionsService newInstance(ApiService apiService, Clock clock,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new OfferQuestionsService(apiService, clock, areaBookDatabaseWrapper);
  }
}
