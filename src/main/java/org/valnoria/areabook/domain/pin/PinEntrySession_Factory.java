/*
 * Builds PinEntrySession objects: get() pulls a Clock and a PinPreferences from the two stored
 * providers on each call and hands them to newInstance, which calls the constructor. create() only
 * wraps the providers and nothing is cached, so each get() returns a new session.
 */
package org.valnoria.areabook.domain.pin;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class PinEntrySession_Factory implements Factory<PinEntrySession> {
  private final Provider<Clock> clockProvider;

  private final Provider<PinPreferences> preferencesProvider;

  public PinEntrySession_Factory(Provider<Clock> clockProvider,
      Provider<PinPreferences> preferencesProvider) {
    this.clockProvider = clockProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PinEntrySession get() {
    return newInstance(clockProvider.get(), preferencesProvider.get());
  }

  public static PinEntrySession_Factory create(Provider<Clock> clockProvider,
      Provider<PinPreferences> preferencesProvider) {
    return new PinEntrySession_Factory(clockProvider, preferencesProvider);
  }

  public static PinEntrySession newInstance(Clock clock, PinPreferences preferences) {
    return new PinEntrySession(clock, preferences);
  }
}
