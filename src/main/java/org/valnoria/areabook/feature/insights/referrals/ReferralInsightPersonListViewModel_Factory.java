/*
 * Builds ReferralInsightPersonListViewModel objects from four providers: SavedStateHandle,
 * PersonService, ReferralInsightsService and OfferService. The providers are stored once, either
 * through a create overload or the constructor. Each get() then pulls one value from every
 * provider in that fixed order and passes them to newInstance, which calls the view model's
 * constructor. The javax.inject create overload only adapts its arguments before reaching the same
 * constructor.
 */
package org.valnoria.areabook.feature.insights.referrals;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService;

public final class ReferralInsightPersonListViewModel_Factory implements Provider<ReferralInsightPersonListViewModel> {
  /**
   * The four provider fields are read only in get(), never replaced.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<ReferralInsightsService> referralInsightsServiceProvider;

  private final Provider<OfferService> offerServiceProvider;

  public ReferralInsightPersonListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<ReferralInsightsService> referralInsightsServiceProvider,
      Provider<OfferService> offerServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.referralInsightsServiceProvider = referralInsightsServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public ReferralInsightPersonListViewModel get() {
    // Each call makes a new view model and asks every provider again, so whether instances are
    // shared is up to the providers. Java evaluates the arguments left to right, so if one
    // provider throws, the later ones are never called and nothing is built.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), referralInsightsServiceProvider.get(), offerServiceProvider.get());
  }

  // Wraps javax.inject providers as dagger providers.
  public static ReferralInsightPersonListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ReferralInsightsService> referralInsightsServiceProvider,
      javax.inject.Provider<OfferService> offerServiceProvider) {
    // Each of the four providers is wrapped with Providers.asDaggerProvider and kept in the order
    // given.
    return new ReferralInsightPersonListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(referralInsightsServiceProvider), Providers.asDaggerProvider(offerServiceProvider));
  }

  /**
   * Takes dagger providers as they are, with no wrapping.
   */
  public static ReferralInsightPersonListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<ReferralInsightsService> referralInsightsServiceProvider,
      Provider<OfferService> offerServiceProvider) {
    // All four provider types differ, so passing them in the wrong order fails to compile.
    return new ReferralInsightPersonListViewModel_Factory(savedStateHandleProvider, personServiceProvider, referralInsightsServiceProvider, offerServiceProvider);
  }

  /**
   * Builds the view model directly from objects already in hand, skipping the providers.
   */
  public static ReferralInsightPersonListViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, ReferralInsightsService referralInsightsService,
      OfferService offerService) {
    return new ReferralInsightPersonListViewModel(savedStateHandle, personService, referralInsightsService, offerService);
  }
}
