/*
 * Creates EventViewUtil objects for Dagger. Each one receives the java.time.Clock that the held
 * provider returns when get() is called.
 */
package org.valnoria.areabook.view.util;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class EventViewUtil_Factory implements Factory<EventViewUtil> {
  private final Provider<Clock> clockProvider;

  public EventViewUtil_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public EventViewUtil get() {
    // Each call builds a new util around the clock returned at that moment.
    return newInstance(clockProvider.get());
  }

  public static EventViewUtil_Factory create(Provider<Clock> clockProvider) {
    return new EventViewUtil_Factory(clockProvider);
  }

  public static EventViewUtil newInstance(Clock clock) {
    return new EventViewUtil(clock);
  }
}
