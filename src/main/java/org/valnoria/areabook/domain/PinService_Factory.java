/*
 * Builds PinService from a java.time.Clock and PinPreferences, each taken from a provider. get
 * resolves the clock first, then the preferences, and passes both to newInstance, which returns a
 * new PinService each time.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.domain.pin.PinPreferences;

public final class PinService_Factory implements Factory<PinService> {
  private final Provider<Clock> clockProvider;

  private final Provider<PinPreferences> preferencesProvider;

  public PinService_Factory(Provider<Clock> clockProvider,
      Provider<PinPreferences> preferencesProvider) {
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PinService get() {
    return newInstance(clockProvider.get(), preferencesProvider.get());
  }

  public static PinService_Factory create(Provider<Clock> clockProvider,
      Provider<PinPreferences> preferencesProvider) {
    return new PinService_Factory(clockProvider, preferencesProvider);
  }

  /**
   * Callers can pass any Clock here, such as a fixed one, without going through a provider.
   */
  public static PinService newInstance(Clock clock, PinPreferences preferences) {
    return new PinService(clock, preferences);
  }
}
