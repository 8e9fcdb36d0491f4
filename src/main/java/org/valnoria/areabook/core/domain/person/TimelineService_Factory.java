/*
 * Builds TimelineService objects from a single AreaBookDatabaseWrapper, which is fetched from the
 * stored provider each time get() runs, so every call returns a new TimelineService.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class TimelineService_Factory implements Provider<TimelineService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TimelineService_Factory(Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TimelineService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider once, when the factory is
   * made, to fit the constructor's parameter type.
   */
  public static TimelineService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TimelineService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static TimelineService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TimelineService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * Bypasses the provider when the wrapper is already at hand.
   */
  public static TimelineService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new TimelineService(areaBookDatabaseWrapper);
  }
}
