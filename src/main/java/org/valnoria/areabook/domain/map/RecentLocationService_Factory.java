/*
 * Creates RecentLocationService for Dagger from a RecentLocationRepository and a java.time Clock,
 * each taken from its provider when get runs.
 */
package org.valnoria.areabook.domain.map;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.RecentLocationRepository;

public final class RecentLocationService_Factory implements Factory<RecentLocationService> {
  private final Provider<RecentLocationRepository> recentLocationRepositoryProvider;

  /**
   * Taking the Clock through a provider leaves the choice of time source to the binding, for
   * example a fixed Clock rather than the system clock.
   */
  private final Provider<Clock> clockProvider;

  public RecentLocationService_Factory(
      Provider<RecentLocationRepository> recentLocationRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.recentLocationRepositoryProvider = recentLocationRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RecentLocationService get() {
    // Every call resolves both providers and constructs a separate RecentLocationService.
    return newInstance(recentLocationRepositoryProvider.get(), clockProvider.get());
  }

  public static RecentLocationService_Factory create(
      Provider<RecentLocationRepository> recentLocationRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new RecentLocationService_Factory(recentLocationRepositoryProvider, clockProvider);
  }

  public static RecentLocationService newInstance(
      RecentLocationRepository recentLocationRepository, Clock clock) {
    return new RecentLocationService(recentLocationRepository, clock);
  }
}
