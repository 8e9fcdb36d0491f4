/*
 * Wraps SelectLaneViewModel_HiltModules.KeyModule.provide() as a Boolean provider that always
 * yields true. create() hands back one shared instance from InstanceHolder, which the JVM builds
 * lazily and only once, on first use of that holder class.
 */
package org.valnoria.areabook.feature.authentication.selectlane;

import dagger.internal.Provider;

public final class SelectLaneViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectLaneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectLaneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectLaneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLaneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
