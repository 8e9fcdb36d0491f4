/*
 * Supplies a java.time Clock from AppModule. The factory stores only the module, and each get()
 * calls providesClock, which returns the module's clock after a null check that throws
 * NullPointerException on null.
 */
package org.valnoria.areabook.inject.module;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesClockFactory implements Provider<Clock> {
  private final AppModule module;

  public AppModule_ProvidesClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return providesClock(module);
  }

  public static AppModule_ProvidesClockFactory create(AppModule module) {
    return new AppModule_ProvidesClockFactory(module);
  }

  public static Clock providesClock(AppModule instance) {
    Clock clock = instance.providesClock();
    Preconditions.checkNotNullFromProvides(clock);
    return clock;
  }
}
