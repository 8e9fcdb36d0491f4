/*
 * Exposes KeyModule.provide() as a Provider<Boolean>, so get() and the static provide() both yield
 * true. create() returns one shared instance from InstanceHolder, which the JVM initialises the
 * first time create() is called.
 */
package org.valnoria.areabook.feature.event.readonly;

import dagger.internal.Provider;

public final class EventReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to fit the Provider interface.
    return provide();
  }

  public static EventReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventReadOnlyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EventReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
