/*
 * Builds PinService from a single Clock provider. get() reads the clock provider on each call and
 * hands the result to newInstance, so every call creates a new PinService; create accepts either
 * provider type, adapting javax.inject ones with Providers.asDaggerProvider.
 */
package org.valnoria.areabook.feature.authentication.pin;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinService_Factory implements Provider<PinService> {
  private final Provider<Clock> clockProvider;

  public PinService_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public PinService get() {
    return newInstance(clockProvider.get());
  }

  public static PinService_Factory create(javax.inject.Provider<Clock> clockProvider) {
    return new PinService_Factory(Providers.asDaggerProvider(clockProvider));
  }

  public static PinService_Factory create(Provider<Clock> clockProvider) {
    return new PinService_Factory(clockProvider);
  }

  public static PinService newInstance(Clock clock) {
    return new PinService(clock);
  }
}
