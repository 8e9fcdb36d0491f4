/*
 * Exposes KeyModule's constant as a shared Provider<Boolean>. create() returns one lazily built
 * instance, and get() boxes the true that provide() forwards from KeyModule.
 */
package org.valnoria.areabook.feature.settings.event.duration;

import dagger.internal.Provider;

public final class EventDurationDefaultsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventDurationDefaultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventDurationDefaultsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With the holder idiom, INSTANCE is built only when create() first touches this class, and JVM
   * class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final EventDurationDefaultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDurationDefaultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
