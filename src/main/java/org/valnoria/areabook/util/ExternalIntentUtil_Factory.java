/*
 * Creates ExternalIntentUtil objects from a MapLocationService, a UserService and a
 * MissionService. get obtains each from its provider in constructor order and calls newInstance,
 * which invokes the constructor directly. The create overloads accept either javax.inject or
 * Dagger providers and adapt the former.
 */
package org.valnoria.areabook.util;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.MissionService;
import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class ExternalIntentUtil_Factory implements Provider<ExternalIntentUtil> {
  /**
   * Named googleMapsServiceProvider, though its declared type is the MapLocationService interface.
   * Any MapLocationService binding fills it.
   */
  private final Provider<MapLocationService> googleMapsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  public ExternalIntentUtil_Factory(Provider<MapLocationService> googleMapsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<MissionService> missionServiceProvider) {
    this.googleMapsServiceProvider = googleMapsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
  }

  @Override
  public ExternalIntentUtil get() {
    // The map location service is fetched first, then the user and mission services. A new
    // ExternalIntentUtil is built per call.
    return newInstance(googleMapsServiceProvider.get(), userServiceProvider.get(), missionServiceProvider.get());
  }

  public static ExternalIntentUtil_Factory create(
      javax.inject.Provider<MapLocationService> googleMapsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<MissionService> missionServiceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider in constructor order.
    return new ExternalIntentUtil_Factory(Providers.asDaggerProvider(googleMapsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(missionServiceProvider));
  }

  public static ExternalIntentUtil_Factory create(
      Provider<MapLocationService> googleMapsServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<MissionService> missionServiceProvider) {
    return new ExternalIntentUtil_Factory(googleMapsServiceProvider, userServiceProvider, missionServiceProvider);
  }

  public static ExternalIntentUtil newInstance(MapLocationService googleMapsService,
      UserService userService, MissionService missionService) {
    // No null checks are applied; the constructor receives the arguments as given.
    return new ExternalIntentUtil(googleMapsService, userService, missionService);
  }
}
