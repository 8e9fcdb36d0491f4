/*
 * Creates OfferDetailsPresenter objects for Dagger from providers of an OfferService, a
 * NetworkUtil and an OfferQuestionsService. The constructor only stores the providers. get
 * resolves all three and passes them to newInstance, which calls the presenter constructor with
 * them in the same order. Each get call therefore gives a new presenter.
 */
package org.valnoria.areabook.view.people.offerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.OfferService;
import org.valnoria.areabook.domain.offerquestions.OfferQuestionsService;
import org.valnoria.areabook.util.NetworkUtil;

public final class OfferDetailsPresenter_Factory implements Factory<OfferDetailsPresenter> {
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  public OfferDetailsPresenter_Factory(Provider<OfferService> offerServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
  }

  @Override
  public OfferDetailsPresenter get() {
    // Providers are read in constructor parameter order: offer service, network util, offer
    // questions service. All three are read on every call.
    return newInstance(offerServiceProvider.get(), networkUtilProvider.get(), offerQuestionsServiceProvider.get());
  }

  public static OfferDetailsPresenter_Factory create(Provider<OfferService> offerServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    return new OfferDetailsPresenter_Factory(offerServiceProvider, networkUtilProvider, offerQuestionsServiceProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, with no provider lookup.
   */
  public static OfferDetailsPresenter newInstance(OfferService offerService,
      NetworkUtil networkUtil, OfferQuestionsService offerQuestionsService) {
    return new OfferDetailsPresenter(offerService, networkUtil, offerQuestionsService);
  }
}
