/*
 * Builds PersonService objects from twenty-two separately supplied dependencies, each held as a
 * provider that is asked for its value only when a service is built. The constructor and both
 * create overloads just store the providers. get() then pulls one value from every provider and
 * hands them to newInstance, which calls the PersonService constructor. newInstance can also be
 * called on its own with ready-made dependencies, skipping the providers. The only state kept
 * between calls is the stored provider references, so every get() call returns a newly constructed
 * PersonService.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.core.domain.GeoCodingService;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.MoveService;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.QuickNoteService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.calendar.CalendarService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.core.domain.referrals.SendService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.preferences.Preferences;
import org.valnoria.areabook.database.repositories.ListPersonRepository;

/**
 * Implementing dagger.internal.Provider<PersonService> means an instance of this factory can be
 * passed anywhere a provider of PersonService is expected, including another factory's
 * constructor.
 */
public final class PersonService_Factory implements Provider<PersonService> {
  /**
   * Each of these final fields holds a provider, not the dependency itself; it is set once in the
   * constructor and read only in get(), so whether successive PersonService objects share a
   * dependency depends entirely on what that provider returns.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  /**
   * ListPersonRepository comes from the database.repositories package rather than the domain
   * services around it, but it is supplied and resolved the same way as every other dependency.
   */
  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  private final Provider<MoveService> moveServiceProvider;

  /**
   * StatusCalculationService_Factory in this package implements
   * Provider<StatusCalculationService>, so an instance of it can be passed in as this provider.
   */
  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  private final Provider<GeoCodingService> geoCodingServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<QuickNoteService> quickNoteServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SendService> sendServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LanguageService> languageServiceProvider;

  /**
   * Every factory in this package takes an AreaBookDatabaseWrapper provider; whether they all
   * receive one shared wrapper is decided by the providers passed in, not here.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<PlanningSuggestionService> planningSuggestionServiceProvider;

  private final Provider<ReferralListService> referralListServiceProvider;

  /**
   * Only stores references and calls no provider, so building the factory never constructs any
   * dependency, and a provider that would fail goes unnoticed until get() runs.
   */
  public PersonService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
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
      Provider<ApiService> apiServiceProvider, Provider<SendService> sendServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    // Assignment order does not matter because nothing is read until get(); the parameter order
    // does matter, since both create overloads pass their arguments to this constructor by
    // position.
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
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
    this.apiServiceProvider = apiServiceProvider;
    this.sendServiceProvider = sendServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.planningSuggestionServiceProvider = planningSuggestionServiceProvider;
    this.referralListServiceProvider = referralListServiceProvider;
  }

  /**
   * Calls get() on all twenty-two providers on every invocation, so a provider that makes a fresh
   * object per call gives each new PersonService a fresh dependency. Java evaluates arguments left
   * to right, so the providers are queried in the listed order, from syncActionServiceProvider to
   * referralListServiceProvider; if one throws, the providers after it are not queried and no
   * PersonService is built.
   */
  @Override
  public PersonService get() {
    // Values are passed by position, so this order must stay aligned with newInstance's parameter
    // list; for example, the sixth value, from statusCalculationServiceProvider, lands in
    // newInstance's sixth parameter, statusCalculationService.
    return newInstance(syncActionServiceProvider.get(), householdServiceProvider.get(), listPersonRepositoryProvider.get(), findingSourceServiceProvider.get(), moveServiceProvider.get(), statusCalculationServiceProvider.get(), geoCodingServiceProvider.get(), socialMediaServiceProvider.get(), countryServiceProvider.get(), churchUnitServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), quickNoteServiceProvider.get(), dataPrivacyServiceProvider.get(), settingsServiceProvider.get(), apiServiceProvider.get(), sendServiceProvider.get(), preferencesProvider.get(), languageServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), calendarServiceProvider.get(), planningSuggestionServiceProvider.get(), referralListServiceProvider.get());
  }

  /**
   * Overload for callers that hold javax.inject providers. Each one is passed through
   * Providers.asDaggerProvider so that it matches the dagger.internal.Provider type the constructor
   * takes.
   */
  public static PersonService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<HouseholdService> householdServiceProvider,
      javax.inject.Provider<ListPersonRepository> listPersonRepositoryProvider,
      javax.inject.Provider<FindingSourceService> findingSourceServiceProvider,
      javax.inject.Provider<MoveService> moveServiceProvider,
      javax.inject.Provider<StatusCalculationService> statusCalculationServiceProvider,
      javax.inject.Provider<GeoCodingService> geoCodingServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider,
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      javax.inject.Provider<QuickNoteService> quickNoteServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SendService> sendServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<CalendarService> calendarServiceProvider,
      javax.inject.Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider) {
    // Wrapping happens once, here, when the factory is made; afterwards get() goes through the
    // stored wrappers each time it runs. The wrapped providers are passed in the same order as the
    // constructor's parameters.
    return new PersonService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(householdServiceProvider), Providers.asDaggerProvider(listPersonRepositoryProvider), Providers.asDaggerProvider(findingSourceServiceProvider), Providers.asDaggerProvider(moveServiceProvider), Providers.asDaggerProvider(statusCalculationServiceProvider), Providers.asDaggerProvider(geoCodingServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider), Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(dataPrivacyNotificationServiceProvider), Providers.asDaggerProvider(quickNoteServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(sendServiceProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(calendarServiceProvider), Providers.asDaggerProvider(planningSuggestionServiceProvider), Providers.asDaggerProvider(referralListServiceProvider));
  }

  /**
   * Takes dagger.internal.Provider arguments and hands them to the constructor unchanged, so a
   * caller that already holds this provider type, such as a StatusCalculationService_Factory
   * instance, needs no wrapping.
   */
  public static PersonService_Factory create(Provider<SyncActionService> syncActionServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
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
      Provider<ApiService> apiServiceProvider, Provider<SendService> sendServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<ReferralListService> referralListServiceProvider) {
    // Equivalent to calling the constructor directly; no checks or defaults are added.
    return new PersonService_Factory(syncActionServiceProvider, householdServiceProvider, listPersonRepositoryProvider, findingSourceServiceProvider, moveServiceProvider, statusCalculationServiceProvider, geoCodingServiceProvider, socialMediaServiceProvider, countryServiceProvider, churchUnitServiceProvider, dataPrivacyNotificationServiceProvider, quickNoteServiceProvider, dataPrivacyServiceProvider, settingsServiceProvider, apiServiceProvider, sendServiceProvider, preferencesProvider, languageServiceProvider, areaBookDatabaseWrapperProvider, calendarServiceProvider, planningSuggestionServiceProvider, referralListServiceProvider);
  }

  /**
   * Builds a PersonService from dependencies that are already resolved, with no providers
   * involved; get() routes through here, and a caller holding concrete objects can call it
   * directly.
   */
  public static PersonService newInstance(SyncActionService syncActionService,
      HouseholdService householdService, ListPersonRepository listPersonRepository,
      FindingSourceService findingSourceService, MoveService moveService,
      StatusCalculationService statusCalculationService, GeoCodingService geoCodingService,
      SocialMediaService socialMediaService, CountryService countryService,
      ChurchUnitService churchUnitService,
      DataPrivacyNotificationService dataPrivacyNotificationService,
      QuickNoteService quickNoteService, DataPrivacyService dataPrivacyService,
      SettingsService settingsService, ApiService apiService, SendService sendService,
      Preferences preferences, LanguageService languageService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, CalendarService calendarService,
      PlanningSuggestionService planningSuggestionService, ReferralListService referralListService) {
    // Each call produces a new PersonService; the twenty-two arguments are forwarded in the order
    // they arrive, so that order has to match the PersonService constructor's parameter order.
    return new PersonService(syncActionService, householdService, listPersonRepository, findingSourceService, moveService, statusCalculationService, geoCodingService, socialMediaService, countryService, churchUnitService, dataPrivacyNotificationService, quickNoteService, dataPrivacyService, settingsService, apiService, sendService, preferences, languageService, areaBookDatabaseWrapper, calendarService, planningSuggestionService, referralListService);
  }
}
