/*
 * Builds MapViewModel objects from eighteen providers: a SavedStateHandle plus seventeen service
 * dependencies. Construction only stores the providers. Each get() call resolves all eighteen in
 * field order and passes the results to newInstance, which invokes the MapViewModel constructor
 * with the same order. The two create overloads differ only in the provider type they accept; the
 * javax.inject one converts each argument with Providers.asDaggerProvider first. Every field is
 * final and set once, so one factory can serve many get() calls, each producing a separate view
 * model.
 */
package org.valnoria.areabook.feature.map;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.BoundaryService;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.HouseholdService;
import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.PlaceService;
import org.valnoria.areabook.core.domain.PlanningSuggestionService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.TempleService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.domain.map.LocationService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.map.MapService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.ReferralListService;
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService;

/**
 * Implementing Provider lets this factory be passed anywhere a Provider<MapViewModel> is expected,
 * so its get() becomes the way to obtain a view model.
 */
public final class MapViewModel_Factory implements Provider<MapViewModel> {
  /**
   * Every field holds a provider rather than a value, so each get() asks again. Whether the same
   * SavedStateHandle or service instance comes back is decided by the provider, not by this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * All eighteen dependency types are distinct. Mixing two of them up in the constructor, get() or
   * newInstance would therefore fail to compile instead of wiring the wrong service.
   */
  private final Provider<MapService> mapServiceProvider;

  private final Provider<PlaceService> placesServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<GoogleMapsMarkerService> markerServiceProvider;

  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<BoundaryService> boundaryServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<PlanningSuggestionService> planningSuggestionServiceProvider;

  private final Provider<ReferralListService> referralListServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<TempleService> templeServiceProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory has no side effects
   * and needs no dependency to exist yet. A null provider only surfaces as a NullPointerException
   * at the first get().
   */
  public MapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapService> mapServiceProvider, Provider<PlaceService> placesServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<GoogleMapsMarkerService> markerServiceProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<BoundaryService> boundaryServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<EventService> eventServiceProvider, Provider<TempleService> templeServiceProvider) {
    // The assignments follow parameter order. Because every field is final, each provider stays
    // fixed for the factory's whole life and is never replaced.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.placesServiceProvider = placesServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.markerServiceProvider = markerServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.boundaryServiceProvider = boundaryServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.planningSuggestionServiceProvider = planningSuggestionServiceProvider;
    this.referralListServiceProvider = referralListServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.templeServiceProvider = templeServiceProvider;
  }

  /**
   * Each call returns a new MapViewModel. Java evaluates the arguments left to right. If, for
   * example, the fifth provider (settingsServiceProvider) throws, the first four have already been
   * resolved, the remaining thirteen are never asked, and no view model is created.
   */
  @Override
  public MapViewModel get() {
    return newInstance(savedStateHandleProvider.get(), mapServiceProvider.get(), placesServiceProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), markerServiceProvider.get(), filterSettingsServiceProvider.get(), churchUnitServiceProvider.get(), missionServiceProvider.get(), householdServiceProvider.get(), mapLocationServiceProvider.get(), boundaryServiceProvider.get(), apiServiceProvider.get(), locationServiceProvider.get(), planningSuggestionServiceProvider.get(), referralListServiceProvider.get(), eventServiceProvider.get(), templeServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same eighteen Dagger providers in the same
   * order and returns a fresh factory on every call; nothing is cached between calls.
   */
  public static MapViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapService> mapServiceProvider, Provider<PlaceService> placesServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<GoogleMapsMarkerService> markerServiceProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<BoundaryService> boundaryServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      Provider<ReferralListService> referralListServiceProvider,
      Provider<EventService> eventServiceProvider, Provider<TempleService> templeServiceProvider) {
    return new MapViewModel_Factory(savedStateHandleProvider, mapServiceProvider, placesServiceProvider, personServiceProvider, settingsServiceProvider, markerServiceProvider, filterSettingsServiceProvider, churchUnitServiceProvider, missionServiceProvider, householdServiceProvider, mapLocationServiceProvider, boundaryServiceProvider, apiServiceProvider, locationServiceProvider, planningSuggestionServiceProvider, referralListServiceProvider, eventServiceProvider, templeServiceProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each is passed through Providers.asDaggerProvider
   * in the same positional order, so the result behaves like the other create() once wrapped.
   */
  public static MapViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<PlaceService> placesServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<GoogleMapsMarkerService> markerServiceProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<HouseholdService> householdServiceProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<BoundaryService> boundaryServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<LocationService> locationServiceProvider,
      javax.inject.Provider<PlanningSuggestionService> planningSuggestionServiceProvider,
      javax.inject.Provider<ReferralListService> referralListServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<TempleService> templeServiceProvider) {
    return new MapViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(placesServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(markerServiceProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(householdServiceProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(boundaryServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(locationServiceProvider), Providers.asDaggerProvider(planningSuggestionServiceProvider), Providers.asDaggerProvider(referralListServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(templeServiceProvider));
  }

  /**
   * Builds a MapViewModel directly from resolved dependencies, which is the step get() ends with.
   * Calling it skips the providers entirely, so the caller must supply all eighteen arguments
   * itself.
   */
  public static MapViewModel newInstance(SavedStateHandle savedStateHandle, MapService mapService,
      PlaceService placesService, PersonService personService, SettingsService settingsService,
      GoogleMapsMarkerService markerService, PersonFilterSettingsService filterSettingsService,
      ChurchUnitService churchUnitService, MissionService missionService,
      HouseholdService householdService, MapLocationService mapLocationService,
      BoundaryService boundaryService, ApiService apiService, LocationService locationService,
      PlanningSuggestionService planningSuggestionService,
      ReferralListService referralListService, EventService eventService,
      TempleService templeService) {
    // Argument order here must mirror the MapViewModel constructor. Since all eighteen types
    // differ, the compiler enforces that order.
    return new MapViewModel(savedStateHandle, mapService, placesService, personService, settingsService, markerService, filterSettingsService, churchUnitService, missionService, householdService, mapLocationService, boundaryService, apiService, locationService, planningSuggestionService, referralListService, eventService, templeService);
  }
}
