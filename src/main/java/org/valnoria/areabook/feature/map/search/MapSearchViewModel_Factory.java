/*
 * Builds MapSearchViewModel instances from six dependency providers. The constructor, or either
 * create overload, stores the providers. Each get call then asks every provider for a value and
 * passes the values, in constructor order, to newInstance, which calls the view-model constructor
 * directly. Because get queries the providers on every call, whether dependencies are shared
 * between view models depends on the providers themselves, not on this factory.
 */
package org.valnoria.areabook.feature.map.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PlaceService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.person.PersonSearchService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.feature.map.google.GoogleMapsMarkerService;

public final class MapSearchViewModel_Factory implements Provider<MapSearchViewModel> {
  /**
   * Supplies the saved-state handle. Like the other five provider fields, it is set once in the
   * constructor and read only in get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonSearchService> personSearchServiceProvider;

  private final Provider<PlaceService> placeServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<GoogleMapsMarkerService> markerServiceProvider;

  public MapSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<PlaceService> placeServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<GoogleMapsMarkerService> markerServiceProvider) {
    // The providers are stored as given, with no checks, and get is the first place they are used.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.personSearchServiceProvider = personSearchServiceProvider;
    this.placeServiceProvider = placeServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.markerServiceProvider = markerServiceProvider;
  }

  /**
   * Produces a new view model on each call, fetching one value from every provider at call time
   * rather than at construction.
   */
  @Override
  public MapSearchViewModel get() {
    // Argument order must match newInstance's parameters: handle, person, person search, place,
    // map location, then marker service.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), personSearchServiceProvider.get(), placeServiceProvider.get(), mapLocationServiceProvider.get(), markerServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers. It wraps each one with Providers.asDaggerProvider,
   * so both create overloads build the same kind of factory.
   */
  public static MapSearchViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonSearchService> personSearchServiceProvider,
      javax.inject.Provider<PlaceService> placeServiceProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<GoogleMapsMarkerService> markerServiceProvider) {
    return new MapSearchViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(personSearchServiceProvider), Providers.asDaggerProvider(placeServiceProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(markerServiceProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping, which is the same as calling
   * the constructor.
   */
  public static MapSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<PlaceService> placeServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<GoogleMapsMarkerService> markerServiceProvider) {
    return new MapSearchViewModel_Factory(savedStateHandleProvider, personServiceProvider, personSearchServiceProvider, placeServiceProvider, mapLocationServiceProvider, markerServiceProvider);
  }

  /**
   * Creates the view model from values that are already resolved, so a caller holding those values
   * needs no factory instance.
   */
  public static MapSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, PersonSearchService personSearchService,
      PlaceService placeService, MapLocationService mapLocationService,
      GoogleMapsMarkerService markerService) {
    return new MapSearchViewModel(savedStateHandle, personService, personSearchService, placeService, mapLocationService, markerService);
  }
}
