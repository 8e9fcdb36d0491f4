/*
 * Creates DirectionsPresenter objects for Dagger from four service providers: map, person, map
 * location and recent location. get asks each provider once per call and passes the results to
 * newInstance, which calls the constructor, so every get call yields a new presenter. create and
 * the constructor only store the providers; no service is requested until get runs.
 */
package org.valnoria.areabook.view.map.directions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.map.MapLocationService;
import org.valnoria.areabook.domain.map.MapService;
import org.valnoria.areabook.domain.map.RecentLocationService;
import org.valnoria.areabook.domain.person.PersonService;

public final class DirectionsPresenter_Factory implements Factory<DirectionsPresenter> {
  private final Provider<MapService> mapServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<RecentLocationService> recentLocationServiceProvider;

  public DirectionsPresenter_Factory(Provider<MapService> mapServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider) {
    this.mapServiceProvider = mapServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.recentLocationServiceProvider = recentLocationServiceProvider;
  }

  @Override
  public DirectionsPresenter get() {
    // The arguments are positional, and MapLocationService and RecentLocationService are different
    // types. Changing the constructor's parameter order therefore means changing this call and
    // newInstance in step.
    return newInstance(mapServiceProvider.get(), personServiceProvider.get(), mapLocationServiceProvider.get(), recentLocationServiceProvider.get());
  }

  public static DirectionsPresenter_Factory create(Provider<MapService> mapServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider) {
    return new DirectionsPresenter_Factory(mapServiceProvider, personServiceProvider, mapLocationServiceProvider, recentLocationServiceProvider);
  }

  /**
   * Builds a presenter from services the caller supplies, in the same order the constructor
   * expects, without touching the providers.
   */
  public static DirectionsPresenter newInstance(MapService mapService,
      PersonService personService, MapLocationService mapLocationService,
      RecentLocationService recentLocationService) {
    return new DirectionsPresenter(mapService, personService, mapLocationService, recentLocationService);
  }
}
