/*
 * Exposes KeyModule's constant through the Provider interface; one shared instance is created when
 * InstanceHolder is first used, as create does.
 */
package org.valnoria.areabook.feature.mission.area;

import dagger.internal.Provider;

public final class MissionAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static MissionAreaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissionAreaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MissionAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionAreaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
