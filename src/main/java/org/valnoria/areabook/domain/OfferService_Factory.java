/*
 * Supplies OfferService objects built from three repositories and a ReferralTrainingPreferences.
 * The providers are kept when the factory is created, resolved in declaration order inside get,
 * and forwarded to newInstance. newInstance is the only place that calls the OfferService
 * constructor. ReferralTrainingPreferences_Factory, in this same package, builds that last
 * dependency type from SharedPreferences and an EncryptUtil.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.OfferRepository;
import org.valnoria.areabook.data.repositories.OfferTrainingRepository;
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository;

public final class OfferService_Factory implements Factory<OfferService> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<OfferTrainingRepository> offerTrainingRepositoryProvider;

  private final Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider;

  /**
   * This is the one dependency taken from the domain package rather than from the data
   * repositories, and get resolves it last.
   */
  private final Provider<ReferralTrainingPreferences> referralTrainingPreferencesProvider;

  public OfferService_Factory(Provider<OfferRepository> offerRepositoryProvider,
      Provider<OfferTrainingRepository> offerTrainingRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<ReferralTrainingPreferences> referralTrainingPreferencesProvider) {
    // The providers are stored as given with no null checks; a null provider surfaces as a
    // NullPointerException only when get runs.
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.offerTrainingRepositoryProvider = offerTrainingRepositoryProvider;
    this.personOfferItemRepositoryProvider = personOfferItemRepositoryProvider;
    this.referralTrainingPreferencesProvider = referralTrainingPreferencesProvider;
  }

  @Override
  public OfferService get() {
    // Resolves the four providers on every call, so the service built each time gets whatever the
    // providers return at that moment.
    return newInstance(offerRepositoryProvider.get(), offerTrainingRepositoryProvider.get(), personOfferItemRepositoryProvider.get(), referralTrainingPreferencesProvider.get());
  }

  public static OfferService_Factory create(Provider<OfferRepository> offerRepositoryProvider,
      Provider<OfferTrainingRepository> offerTrainingRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<ReferralTrainingPreferences> referralTrainingPreferencesProvider) {
    return new OfferService_Factory(offerRepositoryProvider, offerTrainingRepositoryProvider, personOfferItemRepositoryProvider, referralTrainingPreferencesProvider);
  }

  /**
   * Accepts already-resolved dependencies and passes them to the OfferService constructor in the
   * same order.
   */
  public static OfferService newInstance(OfferRepository offerRepository,
      OfferTrainingRepository offerTrainingRepository,
      PersonOfferItemRepository personOfferItemRepository,
      ReferralTrainingPreferences referralTrainingPreferences) {
    return new OfferService(offerRepository, offerTrainingRepository, personOfferItemRepository, referralTrainingPreferences);
  }
}
