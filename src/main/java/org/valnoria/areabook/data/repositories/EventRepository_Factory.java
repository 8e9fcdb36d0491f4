/*
 * Dagger Factory for EventRepository that holds a Clock provider. create builds a new factory each
 * time, and each get asks the provider for a Clock and passes it to a newly constructed
 * repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<Clock> clockProvider;

  public EventRepository_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public EventRepository get() {
    return newInstance(clockProvider.get());
  }

  public static EventRepository_Factory create(Provider<Clock> clockProvider) {
    return new EventRepository_Factory(clockProvider);
  }

  public static EventRepository newInstance(Clock clock) {
    return new EventRepository(clock);
  }
}
