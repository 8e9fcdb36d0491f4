/*
 * Constructs PersonReferralService from an OfferService and the database wrapper, both held as
 * Dagger providers until get is called. Each get call resolves the offer service first and the
 * wrapper second, then passes them to newInstance, which calls the constructor with the same two
 * arguments. The factory keeps no built service, so any caching is up to whoever holds the
 * factory.
 */
package org.valnoria.areabook.core.domain.referrals;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.offer.OfferService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PersonReferralService_Factory implements Provider<PersonReferralService> {
  // Stored as a provider rather than an OfferService, so resolving it waits until a referral
  // service is requested.
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonReferralService_Factory(Provider<OfferService> offerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonReferralService get() {
    return newInstance(offerServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonReferralService_Factory create(
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Wraps the javax.inject providers, so this overload and the one below share a constructor.
    return new PersonReferralService_Factory(Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static PersonReferralService_Factory create(Provider<OfferService> offerServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonReferralService_Factory(offerServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static PersonReferralService newInstance(OfferService offerService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonReferralService(offerService, areaBookDatabaseWrapper);
  }
}
