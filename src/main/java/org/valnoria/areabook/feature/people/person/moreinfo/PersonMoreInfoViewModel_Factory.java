/*
 * Builds PersonMoreInfoViewModel objects from ten providers: the SavedStateHandle plus services
 * for finding sources, church units, person and household data loading, countries, languages,
 * persons, missions and users. The constructor keeps one provider per final field, and get() draws
 * a value from each and passes all ten to newInstance, which calls the view model constructor with
 * them in the same order. Two create overloads let callers holding either javax.inject or Dagger
 * providers reach that constructor. Neither overload adds state beyond the ten fields, and nothing
 * here caches a built view model.
 */
package org.valnoria.areabook.feature.people.person.moreinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.CountryService;
import org.valnoria.areabook.core.domain.FindingSourceService;
import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class PersonMoreInfoViewModel_Factory implements Provider<PersonMoreInfoViewModel> {
  /**
   * Each provider field is set once in the constructor and is not read until get() runs, so
   * building the factory does not touch any service.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FindingSourceService> findingSourceServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<HouseholdDataLoadService> householdDataLoadServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Each argument lands in the field of the same name. The factory keeps no other state, so one
   * factory can serve many get() calls.
   */
  public PersonMoreInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.findingSourceServiceProvider = findingSourceServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.householdDataLoadServiceProvider = householdDataLoadServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PersonMoreInfoViewModel get() {
    // All ten providers are read left to right on every call, savedStateHandle first and
    // userService last, so each call yields a new view model. A provider that throws stops the
    // call before the constructor runs and leaves the later providers unread.
    return newInstance(savedStateHandleProvider.get(), findingSourceServiceProvider.get(), churchUnitServiceProvider.get(), personDataLoadServiceProvider.get(), countryServiceProvider.get(), languageServiceProvider.get(), householdDataLoadServiceProvider.get(), personServiceProvider.get(), missionServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. The wrapped values go to the constructor
   * by position, so the argument order here has to stay the same as the constructor's.
   */
  public static PersonMoreInfoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<FindingSourceService> findingSourceServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<CountryService> countryServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Wraps each of the ten javax.inject providers with Providers.asDaggerProvider to match the
    // constructor's Provider type, keeping the same order.
    return new PersonMoreInfoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(findingSourceServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(countryServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(householdDataLoadServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * Passes the Dagger providers straight to the constructor without wrapping, with the same result
   * as calling the constructor directly.
   */
  public static PersonMoreInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FindingSourceService> findingSourceServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<HouseholdDataLoadService> householdDataLoadServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new PersonMoreInfoViewModel_Factory(savedStateHandleProvider, findingSourceServiceProvider, churchUnitServiceProvider, personDataLoadServiceProvider, countryServiceProvider, languageServiceProvider, householdDataLoadServiceProvider, personServiceProvider, missionServiceProvider, userServiceProvider);
  }

  /**
   * Builds the view model from ready values, with no providers involved. get() reaches the
   * constructor only through here, so a change to the view model constructor's parameters needs
   * matching changes here, in get(), in the fields and in both create overloads.
   */
  public static PersonMoreInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      FindingSourceService findingSourceService, ChurchUnitService churchUnitService,
      PersonDataLoadService personDataLoadService, CountryService countryService,
      LanguageService languageService, HouseholdDataLoadService householdDataLoadService,
      PersonService personService, MissionService missionService, UserService userService) {
    return new PersonMoreInfoViewModel(savedStateHandle, findingSourceService, churchUnitService, personDataLoadService, countryService, languageService, householdDataLoadService, personService, missionService, userService);
  }
}
