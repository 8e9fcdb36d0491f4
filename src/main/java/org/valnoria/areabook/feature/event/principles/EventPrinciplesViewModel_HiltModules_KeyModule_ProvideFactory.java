/*
 * Supplies KeyModule.provide's constant true as a Boolean through Dagger's Provider interface.
 * create hands out the one instance kept in InstanceHolder.
 */
package org.valnoria.areabook.feature.event.principles;

import dagger.internal.Provider;

public final class EventPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventPrinciplesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder only on first access from create, so the factory is built
     * lazily and only once.
     */
    static final EventPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventPrinciplesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
