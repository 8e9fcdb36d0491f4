/*
 * Builds TeachingRecordProfileViewModel instances from twenty providers: a SavedStateHandle plus
 * nineteen domain services covering people, households, events, groups, locations, settings and
 * more. Either create overload produces a factory that stores the providers unresolved. Each get()
 * call then asks every provider for one value, in argument order, and passes the results to
 * newInstance, which is the only place that calls the view model constructor. Parameters, fields,
 * get() arguments, both create overloads and newInstance all list the dependencies in one fixed
 * order. That order must stay aligned across all of them.
 */
package org.valnoria.areabook.feature.teachingrecord.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.PersonAvailabilityService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.TagService;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.person.CallingService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class TeachingRecordProfileViewModel_Factory implements Provider<TeachingRecordProfileViewModel> {
  /**
   * The twenty provider fields are held in constructor order. Each slot has its own declared type,
   * so passing arguments out of order fails to compile unless one type is assignable to another.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Like every provider field, this is read only in get(), so it is asked once per view model
   * built.
   */
  private final Provider<PersonService> personServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<PersonAvailabilityService> personAvailabilityServiceProvider;

  /**
   * A separate slot from eventServiceProvider: the two are the eighth and twentieth arguments
   * respectively.
   */
  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<CallingService> callingServiceProvider;

  /**
   * Supplies the last argument of both the constructor and newInstance.
   */
  private final Provider<EventService> eventServiceProvider;

  /**
   * Only stores the providers and resolves none of them. Building the factory therefore touches no
   * service, and a provider is first called in get().
   */
  public TeachingRecordProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<MissionService> missionServiceProvider, Provider<TagService> tagServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<UserService> userServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<CallingService> callingServiceProvider, Provider<EventService> eventServiceProvider) {
    // The assignments mirror the parameter list one to one. Adding a dependency means updating,
    // together, a parameter, a field, an assignment, the get() arguments, both create overloads
    // and newInstance.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.personAvailabilityServiceProvider = personAvailabilityServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.findingSourceServiceProvider = findingSourceServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.callingServiceProvider = callingServiceProvider;
    // No null check is made, so a null provider is stored as is. It fails only later, with a
    // NullPointerException, when get() dereferences it.
    this.eventServiceProvider = eventServiceProvider;
  }

  /**
   * Resolves all twenty providers and constructs a new view model on every call. Java evaluates
   * arguments left to right, so providers are called in the order listed. A provider that throws
   * stops the chain: the later providers are not called and no view model is built.
   */
  @Override
  public TeachingRecordProfileViewModel get() {
    // For example, if findingSourceServiceProvider, the tenth, throws, the first nine providers
    // have already been called and the last ten have not.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), socialMediaServiceProvider.get(), householdServiceProvider.get(), countryServiceProvider.get(), mapLocationServiceProvider.get(), personAvailabilityServiceProvider.get(), personEventServiceProvider.get(), settingsServiceProvider.get(), findingSourceServiceProvider.get(), churchUnitServiceProvider.get(), missionServiceProvider.get(), tagServiceProvider.get(), languageServiceProvider.get(), userServiceProvider.get(), groupServiceProvider.get(), memberPhotoServiceProvider.get(), fellowshipperServiceProvider.get(), callingServiceProvider.get(), eventServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each of the twenty is wrapped with
   * Providers.asDaggerProvider so it matches the constructor's dagger.internal.Provider parameters.
   * Apart from that wrapping it behaves like the overload below.
   */
  public static TeachingRecordProfileViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider,
      javax.inject.Provider<HouseholdService> householdServiceProvider,
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<PersonAvailabilityService> personAvailabilityServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<FindingSourceService> findingSourceServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<TagService> tagServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider,
      javax.inject.Provider<CallingService> callingServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider) {
    // Each provider is wrapped once here rather than per get(), so every later get() goes through
    // the twenty wrappers built at this point.
    return new TeachingRecordProfileViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider), Providers.asDaggerProvider(householdServiceProvider), Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(personAvailabilityServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(findingSourceServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(tagServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(groupServiceProvider), Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider), Providers.asDaggerProvider(callingServiceProvider), Providers.asDaggerProvider(eventServiceProvider));
  }

  /**
   * Overload for providers that are already of the dagger.internal.Provider type. It passes them
   * through unchanged.
   */
  public static TeachingRecordProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<MissionService> missionServiceProvider, Provider<TagService> tagServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<UserService> userServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<CallingService> callingServiceProvider, Provider<EventService> eventServiceProvider) {
    // The factory keeps these exact provider objects, so their own scoping decides whether service
    // instances are shared between view models.
    return new TeachingRecordProfileViewModel_Factory(savedStateHandleProvider, personServiceProvider, socialMediaServiceProvider, householdServiceProvider, countryServiceProvider, mapLocationServiceProvider, personAvailabilityServiceProvider, personEventServiceProvider, settingsServiceProvider, findingSourceServiceProvider, churchUnitServiceProvider, missionServiceProvider, tagServiceProvider, languageServiceProvider, userServiceProvider, groupServiceProvider, memberPhotoServiceProvider, fellowshipperServiceProvider, callingServiceProvider, eventServiceProvider);
  }

  /**
   * Builds the view model from services that are already resolved, with no providers involved.
   * get() funnels into this method, so construction stays in one place.
   */
  public static TeachingRecordProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SocialMediaService socialMediaService,
      HouseholdService householdService, CountryService countryService,
      MapLocationService mapLocationService, PersonAvailabilityService personAvailabilityService,
      PersonEventService personEventService, SettingsService settingsService,
      FindingSourceService findingSourceService, ChurchUnitService churchUnitService,
      MissionService missionService, TagService tagService, LanguageService languageService,
      UserService userService, GroupService groupService, MemberPhotoService memberPhotoService,
      FellowshipperService fellowshipperService, CallingService callingService,
      EventService eventService) {
    // This is the only line in the class that depends on TeachingRecordProfileViewModel's
    // constructor signature. Its argument order must match that constructor.
    return new TeachingRecordProfileViewModel(savedStateHandle, personService, socialMediaService, householdService, countryService, mapLocationService, personAvailabilityService, personEventService, settingsService, findingSourceService, churchUnitService, missionService, tagService, languageService, userService, groupService, memberPhotoService, fellowshipperService, callingService, eventService);
  }
}
