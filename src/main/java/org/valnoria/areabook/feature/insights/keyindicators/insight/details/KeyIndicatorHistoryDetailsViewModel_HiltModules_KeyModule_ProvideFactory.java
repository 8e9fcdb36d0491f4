/*
 * Supplies the constant true from KeyModule.provide() as a Boolean provider, through one shared
 * factory instance.
 */
package org.valnoria.areabook.feature.insights.keyindicators.insight.details;

import dagger.internal.Provider;

public final class KeyIndicatorHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static KeyIndicatorHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; InstanceHolder creates it when the holder class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyIndicatorHistoryDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final KeyIndicatorHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyIndicatorHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
