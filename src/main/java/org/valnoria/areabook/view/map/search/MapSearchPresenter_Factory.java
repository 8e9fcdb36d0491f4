/*
 * Creates MapSearchPresenter objects for Dagger from six service providers. They cover people,
 * person search, the map, map locations, recent locations and places. The constructor and create
 * only keep the providers. get asks each provider once per call and passes the six results, in the
 * constructor's parameter order, to newInstance, so every get call builds a new presenter. Any
 * failure inside a provider propagates out of get before the presenter is constructed.
 */
package org.valnoria.areabook.view.map.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PlaceService;
import org.valnoria.areabook.domain.map.MapLocationService;
import org.valnoria.areabook.domain.map.MapService;
import org.valnoria.areabook.domain.map.RecentLocationService;
import org.valnoria.areabook.domain.person.PersonSearchService;
import org.valnoria.areabook.domain.person.PersonService;

public final class MapSearchPresenter_Factory implements Factory<MapSearchPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonSearchService> personSearchServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<RecentLocationService> recentLocationServiceProvider;

  private final Provider<PlaceService> placeServiceProvider;

  public MapSearchPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<MapService> mapServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider,
      Provider<PlaceService> placeServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.personSearchServiceProvider = personSearchServiceProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.recentLocationServiceProvider = recentLocationServiceProvider;
    this.placeServiceProvider = placeServiceProvider;
  }

  @Override
  public MapSearchPresenter get() {
    // The arguments are matched by position, not by name. Any reordering of the presenter's
    // constructor parameters has to be mirrored here, in newInstance and in create, or the types
    // will no longer line up.
    return newInstance(personServiceProvider.get(), personSearchServiceProvider.get(), mapServiceProvider.get(), mapLocationServiceProvider.get(), recentLocationServiceProvider.get(), placeServiceProvider.get());
  }

  public static MapSearchPresenter_Factory create(Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<MapService> mapServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider,
      Provider<PlaceService> placeServiceProvider) {
    return new MapSearchPresenter_Factory(personServiceProvider, personSearchServiceProvider, mapServiceProvider, mapLocationServiceProvider, recentLocationServiceProvider, placeServiceProvider);
  }

  /**
   * Constructs the presenter from six services the caller already holds, in constructor order:
   * person, person search, map, map location, recent location, then place. It bypasses the
   * providers entirely.
   */
  public static MapSearchPresenter newInstance(PersonService personService,
      PersonSearchService personSearchService, MapService mapService,
      MapLocationService mapLocationService, RecentLocationService recentLocationService,
      PlaceService placeService) {
    // A new presenter is created on every call; nothing is cached in this class.
    return new MapSearchPresenter(personService, personSearchService, mapService, mapLocationService, recentLocationService, placeService);
  }
}
