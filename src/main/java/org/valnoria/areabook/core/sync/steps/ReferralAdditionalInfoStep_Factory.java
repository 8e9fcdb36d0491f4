/*
 * Produces ReferralAdditionalInfoStep objects from three domain services rather than the API and
 * database dependencies used by the other step factories. The three providers are stored when the
 * factory is constructed and read only in get(). Each get() call fetches a referral list service,
 * a person referral service and an offer service in that order. It then builds a fresh step
 * through newInstance.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;

public final class ReferralAdditionalInfoStep_Factory implements Provider<ReferralAdditionalInfoStep> {
  private final Provider<ReferralListService> referralListServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<OfferService> offerServiceProvider;

  /**
   * Only stores the three providers. No lookup happens here, so a failing provider is not noticed
   * until the first get().
   */
  public ReferralAdditionalInfoStep_Factory(Provider<ReferralListService> referralListServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OfferService> offerServiceProvider) {
    this.referralListServiceProvider = referralListServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public ReferralAdditionalInfoStep get() {
    // Three lookups, left to right, then one new step. If personReferralServiceProvider throws,
    // offerServiceProvider is never called.
    return newInstance(referralListServiceProvider.get(), personReferralServiceProvider.get(), offerServiceProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider. The other overload stores
   * dagger.internal providers as given.
   */
  public static ReferralAdditionalInfoStep_Factory create(
      javax.inject.Provider<ReferralListService> referralListServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<OfferService> offerServiceProvider) {
    return new ReferralAdditionalInfoStep_Factory(Providers.asDaggerProvider(referralListServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(offerServiceProvider));
  }

  /**
   * Keeps the three dagger.internal providers exactly as passed.
   */
  public static ReferralAdditionalInfoStep_Factory create(
      Provider<ReferralListService> referralListServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OfferService> offerServiceProvider) {
    return new ReferralAdditionalInfoStep_Factory(referralListServiceProvider, personReferralServiceProvider, offerServiceProvider);
  }

  /**
   * Builds the step from resolved services in the same order as the providers, so both paths give
   * the step identical argument positions.
   */
  public static ReferralAdditionalInfoStep newInstance(ReferralListService referralListService,
      PersonReferralService personReferralService, OfferService offerService) {
    return new ReferralAdditionalInfoStep(referralListService, personReferralService, offerService);
  }
}
