/*
 * Exposes the constant true from KeyModule.provide() as a Boolean provider, through one shared
 * factory instance.
 */
package org.valnoria.areabook.feature.insights.personprogress;

import dagger.internal.Provider;

public final class InsightsPersonProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static InsightsPersonProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single instance that InstanceHolder creates on first access, so every caller
    // shares it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsightsPersonProgressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InsightsPersonProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightsPersonProgressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
