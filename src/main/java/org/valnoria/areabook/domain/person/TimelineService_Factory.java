/*
 * Supplies TimelineService instances from a single TimelineRepository provider, which is resolved
 * only when get() runs. The static create builds the factory and newInstance builds the service
 * directly.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.TimelineRepository;

public final class TimelineService_Factory implements Factory<TimelineService> {
  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public TimelineService_Factory(Provider<TimelineRepository> timelineRepositoryProvider) {
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  @Override
  public TimelineService get() {
    // Each call makes a new TimelineService and asks the provider for the repository again, so the
    // provider's scope decides whether that repository is shared.
    return newInstance(timelineRepositoryProvider.get());
  }

  public static TimelineService_Factory create(
      Provider<TimelineRepository> timelineRepositoryProvider) {
    return new TimelineService_Factory(timelineRepositoryProvider);
  }

  public static TimelineService newInstance(TimelineRepository timelineRepository) {
    return new TimelineService(timelineRepository);
  }
}
