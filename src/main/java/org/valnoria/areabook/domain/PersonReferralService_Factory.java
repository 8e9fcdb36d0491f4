/*
 * Creates PersonReferralService objects from a PersonReferralRepository provider and a
 * PersonOfferItemRepository provider. get resolves them in that order and passes them to
 * newInstance, which calls the PersonReferralService constructor and so returns a new service each
 * time.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonOfferItemRepository;
import org.valnoria.areabook.data.repositories.PersonReferralRepository;

public final class PersonReferralService_Factory implements Factory<PersonReferralService> {
  private final Provider<PersonReferralRepository> personReferralRepositoryProvider;

  /**
   * OfferService_Factory also depends on PersonOfferItemRepository; each factory gets it through
   * its own provider field.
   */
  private final Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider;

  public PersonReferralService_Factory(
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider) {
    this.personReferralRepositoryProvider = personReferralRepositoryProvider;
    this.personOfferItemRepositoryProvider = personOfferItemRepositoryProvider;
  }

  @Override
  public PersonReferralService get() {
    // Both providers are called once per get, the referral repository first.
    return newInstance(personReferralRepositoryProvider.get(), personOfferItemRepositoryProvider.get());
  }

  public static PersonReferralService_Factory create(
      Provider<PersonReferralRepository> personReferralRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider) {
    return new PersonReferralService_Factory(personReferralRepositoryProvider, personOfferItemRepositoryProvider);
  }

  /**
   * Passes ready-made repositories straight to the PersonReferralService constructor.
   */
  public static PersonReferralService newInstance(
      PersonReferralRepository personReferralRepository,
      PersonOfferItemRepository personOfferItemRepository) {
    return new PersonReferralService(personReferralRepository, personOfferItemRepository);
  }
}
