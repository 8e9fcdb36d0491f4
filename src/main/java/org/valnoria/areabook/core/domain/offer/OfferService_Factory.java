/*
 * Constructs OfferService objects from three dependencies: an OfferQuestionsService, an AdService
 * and an AreaBookDatabaseWrapper. Each one is held as a provider. get() pulls one value from each
 * provider and passes them to newInstance, which calls the OfferService constructor. The create
 * overloads differ only in the provider type they accept, and the javax.inject variant wraps each
 * argument before building the factory.
 */
package org.valnoria.areabook.core.domain.offer;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService;

public final class OfferService_Factory implements Provider<OfferService> {
  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public OfferService_Factory(Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public OfferService get() {
    // Arguments are resolved left to right, so the question service's provider is asked first. A
    // failure in any provider stops construction before the OfferService constructor runs.
    return newInstance(offerQuestionsServiceProvider.get(), adServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static OfferService_Factory create(
      javax.inject.Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      javax.inject.Provider<AdService> adServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each of the three javax.inject providers is wrapped separately, and the parameter order
    // stays identical to the direct constructor.
    return new OfferService_Factory(Providers.asDaggerProvider(offerQuestionsServiceProvider),
        Providers.asDaggerProvider(adServiceProvider),
        Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static OfferService_Factory create(
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new OfferService_Factory(offerQuestionsServiceProvider, adServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static OfferService newInstance(OfferQuestionsService offerQuestionsService,
      AdService adService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new OfferService(offerQuestionsService, adService, areaBookDatabaseWrapper);
  }
}
