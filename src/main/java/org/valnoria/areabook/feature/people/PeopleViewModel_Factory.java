/*
 * Builds PeopleViewModel from eleven providers, one for each constructor argument, ten domain and
 * list services plus a SavedStateHandle. The factory stores the providers; get() reads one value
 * from each and passes the eleven values to newInstance in the constructor's parameter order, and
 * newInstance calls the constructor. Two create methods build the factory: one takes javax.inject
 * providers and converts them, the other takes Dagger providers and passes them on unchanged.
 */
package org.valnoria.areabook.feature.people;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.filter.FilterPeopleListFinder;
import org.valnoria.areabook.core.person.item.header.ListPersonHeaderService;

public final class PeopleViewModel_Factory implements Provider<PeopleViewModel> {
  /**
   * The provider fields are final and set once in the constructor; values are pulled only when
   * get() runs, so nothing is resolved while the factory is being built.
   */
  private final Provider<FilterPeopleListFinder> filterPeopleListFinderProvider;

  /**
   * The field name drops the Person prefix of its type; this provider feeds the second constructor
   * argument.
   */
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<ListPersonHeaderService> listPersonHeaderServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  /**
   * SavedStateHandle is the last argument throughout this class; every call that passes the eleven
   * values keeps the same order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores each provider in the field of the same name; get(), both create methods and newInstance
   * all follow this parameter order.
   */
  public PeopleViewModel_Factory(Provider<FilterPeopleListFinder> filterPeopleListFinderProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ListPersonHeaderService> listPersonHeaderServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // These are plain assignments with no null checks; a null provider surfaces only as an
    // exception when get() calls it.
    this.filterPeopleListFinderProvider = filterPeopleListFinderProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.listPersonHeaderServiceProvider = listPersonHeaderServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Implements the provider contract, so a PeopleViewModel_Factory can be used wherever a
   * Provider<PeopleViewModel> is expected.
   */
  @Override
  public PeopleViewModel get() {
    // Each call reads every provider once, in field order, and builds a new PeopleViewModel
    // without caching it. If any provider throws, the exception propagates and no view model is
    // built.
    return newInstance(filterPeopleListFinderProvider.get(), filterSettingsServiceProvider.get(), listPersonSortServiceProvider.get(), listPersonHeaderServiceProvider.get(), personDataLoadServiceProvider.get(), settingsServiceProvider.get(), eventServiceProvider.get(), mapLocationServiceProvider.get(), personReferralServiceProvider.get(), onboardingServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Overload taking javax.inject providers. Each one is passed through Providers.asDaggerProvider so
   * the constructor receives the Dagger provider type. Argument positions are the same as in the
   * other overload.
   */
  public static PeopleViewModel_Factory create(
      javax.inject.Provider<FilterPeopleListFinder> filterPeopleListFinderProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<ListPersonHeaderService> listPersonHeaderServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Conversion happens once, when the factory is created, not on each get().
    return new PeopleViewModel_Factory(Providers.asDaggerProvider(filterPeopleListFinderProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(listPersonHeaderServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(onboardingServiceProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  /**
   * Dagger providers match the constructor's parameter types, so this overload forwards them
   * unchanged.
   */
  public static PeopleViewModel_Factory create(
      Provider<FilterPeopleListFinder> filterPeopleListFinderProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<ListPersonHeaderService> listPersonHeaderServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PeopleViewModel_Factory(filterPeopleListFinderProvider, filterSettingsServiceProvider, listPersonSortServiceProvider, listPersonHeaderServiceProvider, personDataLoadServiceProvider, settingsServiceProvider, eventServiceProvider, mapLocationServiceProvider, personReferralServiceProvider, onboardingServiceProvider, savedStateHandleProvider);
  }

  /**
   * get() calls this with freshly read values; it can also be called directly with ready instances
   * to build a PeopleViewModel without any providers.
   */
  public static PeopleViewModel newInstance(FilterPeopleListFinder filterPeopleListFinder,
      PersonFilterSettingsService filterSettingsService, ListPersonSortService listPersonSortService,
      ListPersonHeaderService listPersonHeaderService, PersonDataLoadService personDataLoadService,
      SettingsService settingsService, EventService eventService,
      MapLocationService mapLocationService, PersonReferralService personReferralService,
      OnboardingService onboardingService, SavedStateHandle savedStateHandle) {
    return new PeopleViewModel(filterPeopleListFinder, filterSettingsService, listPersonSortService, listPersonHeaderService, personDataLoadService, settingsService, eventService, mapLocationService, personReferralService, onboardingService, savedStateHandle);
  }
}
