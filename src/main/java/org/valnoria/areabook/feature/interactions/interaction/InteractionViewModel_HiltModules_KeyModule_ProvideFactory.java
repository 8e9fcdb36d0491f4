/*
 * Exposes KeyModule.provide() as a Provider of Boolean, shared through a single instance.
 */
package org.valnoria.areabook.feature.interactions.interaction;

import dagger.internal.Provider;

public final class InteractionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true from provide() into a Boolean.
    return provide();
  }

  public static InteractionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance InstanceHolder creates on first initialization, so every caller gets
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InteractionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
