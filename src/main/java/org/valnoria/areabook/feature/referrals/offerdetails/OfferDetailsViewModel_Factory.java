/*
 * Builds OfferDetailsViewModel instances from five providers: a SavedStateHandle and four
 * services. Callers obtain the factory through a create overload or the constructor, which only
 * store the providers; each get() then asks every provider for one value and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made arguments.
 */
package org.valnoria.areabook.feature.referrals.offerdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.offerquestions.OfferQuestionsService;

/**
 * Keeps no state besides the providers, so one factory can build any number of view models.
 */
public final class OfferDetailsViewModel_Factory implements Provider<OfferDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  private final Provider<AdService> adServiceProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get(), so a null provider
   * surfaces there as a NullPointerException.
   */
  public OfferDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferService> offerServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<AdService> adServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
    this.adServiceProvider = adServiceProvider;
  }

  /**
   * Providers are called left to right in constructor order, savedStateHandle first; each call
   * yields a new OfferDetailsViewModel, though the dependencies inside it are as fresh or shared
   * as their providers make them.
   */
  @Override
  public OfferDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), offerServiceProvider.get(), networkUtilProvider.get(), offerQuestionsServiceProvider.get(), adServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is wrapped by Providers.asDaggerProvider into the
   * dagger.internal.Provider type the constructor takes.
   */
  public static OfferDetailsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      javax.inject.Provider<AdService> adServiceProvider) {
    return new OfferDetailsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(offerQuestionsServiceProvider), Providers.asDaggerProvider(adServiceProvider));
  }

  /**
   * Takes dagger.internal.Provider values as they are and passes them straight to the constructor.
   */
  public static OfferDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfferService> offerServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<AdService> adServiceProvider) {
    return new OfferDetailsViewModel_Factory(savedStateHandleProvider, offerServiceProvider, networkUtilProvider, offerQuestionsServiceProvider, adServiceProvider);
  }

  /**
   * Arguments go positionally to the OfferDetailsViewModel constructor, so their order must follow
   * its parameter list.
   */
  public static OfferDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      OfferService offerService, NetworkUtil networkUtil,
      OfferQuestionsService offerQuestionsService, AdService adService) {
    return new OfferDetailsViewModel(savedStateHandle, offerService, networkUtil, offerQuestionsService, adService);
  }
}
