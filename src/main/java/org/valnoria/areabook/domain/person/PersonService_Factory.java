/*
 * Assembles PersonService objects, which need twenty-two dependencies, each held behind its own
 * provider field. The constructor and create do nothing but store those providers. get fetches one
 * value from every provider and hands all twenty-two to newInstance, which runs the PersonService
 * constructor. No instance is kept, so each get returns a newly built PersonService. newInstance
 * is static and takes ready objects, so tests or other wiring code can build the service without
 * providers.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.LanguageRepository;
import org.valnoria.areabook.data.repositories.ListPersonRepository;
import org.valnoria.areabook.data.repositories.PersonGroupRepository;
import org.valnoria.areabook.data.repositories.PersonLastViewedRepository;
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.StoreCovenantPathRepository;
import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.CountryService;
import org.valnoria.areabook.domain.FindingSourceService;
import org.valnoria.areabook.domain.GeoCodingService;
import org.valnoria.areabook.domain.HouseholdService;
import org.valnoria.areabook.domain.MoveService;
import org.valnoria.areabook.domain.QuickNoteService;
import org.valnoria.areabook.domain.ReferralTrainingPreferences;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SocialMediaService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;

public final class PersonService_Factory implements Factory<PersonService> {
  /**
   * PersonService itself appears as a dependency of MergePeopleService above. A
   * MergePeopleService_Factory whose personServiceProvider is this factory therefore runs this
   * get, and its twenty-two provider calls, each time it builds a service.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  /**
   * ListPersonRepository and SettingsService are also requested by PersonSearchService_Factory.
   * Whether both services end up with the same objects is decided by the providers handed to each
   * factory.
   */
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<PersonLastViewedRepository> personLastViewedRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  private final Provider<MoveService> moveServiceProvider;

  /**
   * StatusCalculationService is requested here and by MergePeopleService_Factory. It is a type
   * from this same package rather than a repository.
   */
  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  private final Provider<GeoCodingService> geoCodingServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  /**
   * The data privacy notification and data privacy services are separate dependencies with
   * separate providers. Each one is asked for on its own in get.
   */
  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<PersonGroupRepository> personGroupRepositoryProvider;

  private final Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider;

  /**
   * ReferralTrainingPreferences is the one dependency whose type name does not end in Service or
   * Repository. It is still fetched and passed exactly like the others.
   */
  private final Provider<ReferralTrainingPreferences> referralTrainingPreferencesProvider;

  private final Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider;

  /**
   * Takes one provider per dependency, in the same order as the fields and newInstance. All fields
   * are final, so the set of providers cannot change after this runs. Null arguments are not
   * checked; a null provider only fails with a NullPointerException inside get.
   */
  public PersonService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<PersonLastViewedRepository> personLastViewedRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<MoveService> moveServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<GeoCodingService> geoCodingServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonGroupRepository> personGroupRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider,
      Provider<ReferralTrainingPreferences> referralTrainingPreferencesProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.personLastViewedRepositoryProvider = personLastViewedRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.findingSourceServiceProvider = findingSourceServiceProvider;
    this.moveServiceProvider = moveServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.geoCodingServiceProvider = geoCodingServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.quickNoteServiceProvider = quickNoteServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.personGroupRepositoryProvider = personGroupRepositoryProvider;
    this.storeCovenantPathRepositoryProvider = storeCovenantPathRepositoryProvider;
    this.referralTrainingPreferencesProvider = referralTrainingPreferencesProvider;
    this.personOfferItemRepositoryProvider = personOfferItemRepositoryProvider;
  }

  @Override
  public PersonService get() {
    // Twenty-two provider calls are evaluated left to right before the PersonService constructor
    // runs. If the tenth, for example, throws, the remaining twelve are never asked and no service
    // is created.
    return newInstance(syncActionServiceProvider.get(), householdServiceProvider.get(), householdRepositoryProvider.get(), personRepositoryProvider.get(), listPersonRepositoryProvider.get(), personLastViewedRepositoryProvider.get(), languageRepositoryProvider.get(), findingSourceServiceProvider.get(), moveServiceProvider.get(), statusCalculationServiceProvider.get(), geoCodingServiceProvider.get(), socialMediaServiceProvider.get(), countryServiceProvider.get(), churchUnitServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), quickNoteServiceProvider.get(), dataPrivacyServiceProvider.get(), settingsServiceProvider.get(), personGroupRepositoryProvider.get(), storeCovenantPathRepositoryProvider.get(), referralTrainingPreferencesProvider.get(), personOfferItemRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the same parameter order and likewise calls no
   * provider.
   */
  public static PersonService_Factory create(Provider<SyncActionService> syncActionServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<PersonLastViewedRepository> personLastViewedRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<MoveService> moveServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<GeoCodingService> geoCodingServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<QuickNoteService> quickNoteServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<PersonGroupRepository> personGroupRepositoryProvider,
      Provider<StoreCovenantPathRepository> storeCovenantPathRepositoryProvider,
      Provider<ReferralTrainingPreferences> referralTrainingPreferencesProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider) {
    return new PersonService_Factory(syncActionServiceProvider, householdServiceProvider, householdRepositoryProvider, personRepositoryProvider, listPersonRepositoryProvider, personLastViewedRepositoryProvider, languageRepositoryProvider, findingSourceServiceProvider, moveServiceProvider, statusCalculationServiceProvider, geoCodingServiceProvider, socialMediaServiceProvider, countryServiceProvider, churchUnitServiceProvider, dataPrivacyNotificationServiceProvider, quickNoteServiceProvider, dataPrivacyServiceProvider, settingsServiceProvider, personGroupRepositoryProvider, storeCovenantPathRepositoryProvider, referralTrainingPreferencesProvider, personOfferItemRepositoryProvider);
  }

  /**
   * Needs no providers and runs no provider code, so it is the direct way to build a PersonService
   * when all twenty-two collaborators are already at hand.
   */
  public static PersonService newInstance(SyncActionService syncActionService,
      HouseholdService householdService, HouseholdRepository householdRepository,
      PersonRepository personRepository, ListPersonRepository listPersonRepository,
      PersonLastViewedRepository personLastViewedRepository, LanguageRepository languageRepository,
      FindingSourceService findingSourceService, MoveService moveService,
      StatusCalculationService statusCalculationService, GeoCodingService geoCodingService,
      SocialMediaService socialMediaService, CountryService countryService,
      ChurchUnitService churchUnitService,
      DataPrivacyNotificationService dataPrivacyNotificationService,
      QuickNoteService quickNoteService, DataPrivacyService dataPrivacyService,
      SettingsService settingsService, PersonGroupRepository personGroupRepository,
      StoreCovenantPathRepository storeCovenantPathRepository,
      ReferralTrainingPreferences referralTrainingPreferences,
      PersonOfferItemRepository personOfferItemRepository) {
    // Arguments are passed by position, so reordering the parameters of this method or of the
    // PersonService constructor requires the same change here. Otherwise values may reach the
    // wrong parameter or the call will not compile.
    return new PersonService(syncActionService, householdService, householdRepository, personRepository, listPersonRepository, personLastViewedRepository, languageRepository, findingSourceService, moveService, statusCalculationService, geoCodingService, socialMediaService, countryService, churchUnitService, dataPrivacyNotificationService, quickNoteService, dataPrivacyService, settingsService, personGroupRepository, storeCovenantPathRepository, referralTrainingPreferences, personOfferItemRepository);
  }
}
