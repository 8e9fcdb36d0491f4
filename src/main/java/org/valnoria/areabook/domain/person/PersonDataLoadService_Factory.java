/*
 * Produces PersonDataLoadService objects from ten dependencies, each reached through its own
 * stored provider. Construction and create only record the providers. Each get call fetches all
 * ten values and passes them to newInstance, which calls the PersonDataLoadService constructor.
 * Because get builds a fresh object every time, a caller that wants one shared instance has to
 * keep it itself. Code that already holds the ten objects can call newInstance directly and skip
 * the providers.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.LanguageRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.domain.FindingSourceService;
import org.valnoria.areabook.domain.PersonReferralService;
import org.valnoria.areabook.domain.SocialMediaService;
import org.valnoria.areabook.domain.TagService;
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService;

public final class PersonDataLoadService_Factory implements Factory<PersonDataLoadService> {
  /**
   * PersonRepository and HouseholdRepository are also requested by the MergePeopleService and
   * PersonService factories. Whether all of them get the same objects depends on the provider
   * instances passed in, not on this class.
   */
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  /**
   * FollowPersonService and HouseholdDataLoadService sit in this same package, so a
   * PersonDataLoadService can depend on other person-domain services as well as repositories.
   */
  private final Provider<FollowPersonService> followPersonServiceProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<HouseholdDataLoadService> householdDataLoadServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  /**
   * The fields are final and set only here, so the set of providers is fixed for the factory's
   * lifetime. A null argument is accepted and only surfaces as a NullPointerException once get is
   * called.
   */
  public PersonDataLoadService_Factory(Provider<PersonRepository> personRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<TagService> tagServiceProvider) {
    this.personRepositoryProvider = personRepositoryProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
    this.findingSourceServiceProvider = findingSourceServiceProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.householdDataLoadServiceProvider = householdDataLoadServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
  }

  @Override
  public PersonDataLoadService get() {
    // Ten provider calls run left to right before the constructor is reached. An exception from,
    // say, the fifth provider leaves the last five unasked and returns no service.
    return newInstance(personRepositoryProvider.get(), householdRepositoryProvider.get(), followPersonServiceProvider.get(), findingSourceServiceProvider.get(), languageRepositoryProvider.get(), householdDataLoadServiceProvider.get(), lastPersonDropResetServiceProvider.get(), socialMediaServiceProvider.get(), personReferralServiceProvider.get(), tagServiceProvider.get());
  }

  /**
   * Static factory that behaves the same as calling the constructor with the same arguments.
   */
  public static PersonDataLoadService_Factory create(
      Provider<PersonRepository> personRepositoryProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<FollowPersonService> followPersonServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<TagService> tagServiceProvider) {
    return new PersonDataLoadService_Factory(personRepositoryProvider, householdRepositoryProvider, followPersonServiceProvider, findingSourceServiceProvider, languageRepositoryProvider, householdDataLoadServiceProvider, lastPersonDropResetServiceProvider, socialMediaServiceProvider, personReferralServiceProvider, tagServiceProvider);
  }

  public static PersonDataLoadService newInstance(PersonRepository personRepository,
      HouseholdRepository householdRepository, FollowPersonService followPersonService,
      FindingSourceService findingSourceService, LanguageRepository languageRepository,
      HouseholdDataLoadService householdDataLoadService,
      LastPersonDropResetService lastPersonDropResetService,
      SocialMediaService socialMediaService, PersonReferralService personReferralService,
      TagService tagService) {
    // Passes the arguments positionally, so they must stay in the same order as the
    // PersonDataLoadService constructor's parameters.
    return new PersonDataLoadService(personRepository, householdRepository, followPersonService, findingSourceService, languageRepository, householdDataLoadService, lastPersonDropResetService, socialMediaService, personReferralService, tagService);
  }
}
