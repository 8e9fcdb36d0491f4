/*
 * Builds PersonDataLoadService objects from six collaborators: finding sources, household data
 * loading, social media, person referrals, member photos and the AreaBook database wrapper. Each
 * collaborator arrives through a provider. get() takes one value from each, in declaration order,
 * and passes them to newInstance, which always constructs a new PersonDataLoadService. The
 * HouseholdDataLoadService collaborator is itself a type that HouseholdDataLoadService_Factory in
 * this package can produce.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;

public final class PersonDataLoadService_Factory implements Provider<PersonDataLoadService> {
  private final Provider<FindingSourceService> findingSourceServiceProvider;

  /**
   * HouseholdDataLoadService_Factory implements Provider<HouseholdDataLoadService>. When such a
   * factory fills this slot, every get() here also asks for a CountryService, a ChurchUnitService
   * and a database wrapper, and builds a new HouseholdDataLoadService before this service is made.
   */
  private final Provider<HouseholdDataLoadService> householdDataLoadServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonDataLoadService_Factory(Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // The providers are stored without null checks. A null one is only found when get() reaches
    // it, which raises NullPointerException after the earlier providers have run.
    this.findingSourceServiceProvider = findingSourceServiceProvider;
    this.householdDataLoadServiceProvider = householdDataLoadServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * The arguments are evaluated left to right, so findingSourceServiceProvider is asked first and
   * areaBookDatabaseWrapperProvider last. A throw from any of them stops the call before
   * construction, and nothing obtained so far is kept.
   */
  @Override
  public PersonDataLoadService get() {
    return newInstance(findingSourceServiceProvider.get(), householdDataLoadServiceProvider.get(), socialMediaServiceProvider.get(), personReferralServiceProvider.get(), memberPhotoServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PersonDataLoadService_Factory create(
      javax.inject.Provider<FindingSourceService> findingSourceServiceProvider,
      javax.inject.Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the same order as
    // the constructor.
    return new PersonDataLoadService_Factory(Providers.asDaggerProvider(findingSourceServiceProvider), Providers.asDaggerProvider(householdDataLoadServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Stores dagger providers unchanged. A caller holding dagger.internal.Provider values ends up
   * here.
   */
  public static PersonDataLoadService_Factory create(
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonDataLoadService_Factory(findingSourceServiceProvider, householdDataLoadServiceProvider, socialMediaServiceProvider, personReferralServiceProvider, memberPhotoServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Takes finished instances, so no provider is touched. All six parameter types differ, which
   * makes a reordered call a compile error.
   */
  public static PersonDataLoadService newInstance(FindingSourceService findingSourceService,
      HouseholdDataLoadService householdDataLoadService,
      SocialMediaService socialMediaService, PersonReferralService personReferralService,
      MemberPhotoService memberPhotoService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonDataLoadService(findingSourceService, householdDataLoadService, socialMediaService, personReferralService, memberPhotoService, areaBookDatabaseWrapper);
  }
}
