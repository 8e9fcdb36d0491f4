/*
 * Builds ReferralListService from five collaborators, each held as a Dagger provider: a
 * ListPersonRepository, an OfferService, an AdService, the database wrapper and a
 * ReferralListCache. On each get call the providers are resolved left to right and passed through
 * newInstance to the constructor. The cache slot can be filled by ReferralListCache_Factory, whose
 * get returns a new cache every time, so services built through it directly would each hold a
 * separate cache. Sharing one cache needs a scoped provider in that slot.
 */
package org.valnoria.areabook.core.domain.referrals;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ad.AdService;
import org.valnoria.areabook.core.domain.offer.OfferService;
import org.valnoria.areabook.database.repositories.ListPersonRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReferralListService_Factory implements Provider<ReferralListService> {
  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<OfferService> offerServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  // Services share cache state only when this provider hands out the same ReferralListCache each
  // time.
  private final Provider<ReferralListCache> referralListCacheProvider;

  public ReferralListService_Factory(Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<OfferService> offerServiceProvider, Provider<AdService> adServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<ReferralListCache> referralListCacheProvider) {
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.referralListCacheProvider = referralListCacheProvider;
  }

  @Override
  public ReferralListService get() {
    // The repository is resolved first and the cache last; if any provider throws, no service is
    // built and the error leaves get.
    return newInstance(listPersonRepositoryProvider.get(), offerServiceProvider.get(), adServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), referralListCacheProvider.get());
  }

  public static ReferralListService_Factory create(
      javax.inject.Provider<ListPersonRepository> listPersonRepositoryProvider,
      javax.inject.Provider<OfferService> offerServiceProvider,
      javax.inject.Provider<AdService> adServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<ReferralListCache> referralListCacheProvider) {
    // Each of the five javax.inject providers is wrapped separately before the constructor stores
    // it.
    return new ReferralListService_Factory(Providers.asDaggerProvider(listPersonRepositoryProvider), Providers.asDaggerProvider(offerServiceProvider), Providers.asDaggerProvider(adServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(referralListCacheProvider));
  }

  public static ReferralListService_Factory create(
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<OfferService> offerServiceProvider, Provider<AdService> adServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<ReferralListCache> referralListCacheProvider) {
    return new ReferralListService_Factory(listPersonRepositoryProvider, offerServiceProvider, adServiceProvider, areaBookDatabaseWrapperProvider, referralListCacheProvider);
  }

  public static ReferralListService newInstance(ListPersonRepository listPersonRepository,
      OfferService offerService, AdService adService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, ReferralListCache referralListCache) {
    // The five parameter types differ, so a misordered call does not compile; this path needs no
    // providers at all.
    return new ReferralListService(listPersonRepository, offerService, adService, areaBookDatabaseWrapper, referralListCache);
  }
}
