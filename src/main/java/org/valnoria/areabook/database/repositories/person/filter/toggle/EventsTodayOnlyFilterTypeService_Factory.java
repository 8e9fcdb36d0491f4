/*
 * Builds EventsTodayOnlyFilterTypeService objects that wrap an EventsOnlyFilterTypeService,
 * drawing that dependency from a stored provider on every get() call. The static newInstance takes
 * the dependency directly, so code that already holds an EventsOnly service can skip the provider.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class EventsTodayOnlyFilterTypeService_Factory implements Provider<EventsTodayOnlyFilterTypeService> {
  private final Provider<EventsOnlyFilterTypeService> eventsOnlyFilterTypeServiceProvider;

  public EventsTodayOnlyFilterTypeService_Factory(
      Provider<EventsOnlyFilterTypeService> eventsOnlyFilterTypeServiceProvider) {
    this.eventsOnlyFilterTypeServiceProvider = eventsOnlyFilterTypeServiceProvider;
  }

  @Override
  public EventsTodayOnlyFilterTypeService get() {
    // Whether successive services share one EventsOnly instance depends on the provider given;
    // EventsOnlyFilterTypeService_Factory, for one, returns a new instance per call.
    return newInstance(eventsOnlyFilterTypeServiceProvider.get());
  }

  public static EventsTodayOnlyFilterTypeService_Factory create(
      javax.inject.Provider<EventsOnlyFilterTypeService> eventsOnlyFilterTypeServiceProvider) {
    return new EventsTodayOnlyFilterTypeService_Factory(Providers.asDaggerProvider(eventsOnlyFilterTypeServiceProvider));
  }

  public static EventsTodayOnlyFilterTypeService_Factory create(
      Provider<EventsOnlyFilterTypeService> eventsOnlyFilterTypeServiceProvider) {
    return new EventsTodayOnlyFilterTypeService_Factory(eventsOnlyFilterTypeServiceProvider);
  }

  public static EventsTodayOnlyFilterTypeService newInstance(
      EventsOnlyFilterTypeService eventsOnlyFilterTypeService) {
    return new EventsTodayOnlyFilterTypeService(eventsOnlyFilterTypeService);
  }
}
