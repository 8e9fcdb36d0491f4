/*
 * Exposes KeyModule's constant through the Provider interface; one shared instance is created when
 * InstanceHolder is first used, as create does.
 */
package org.valnoria.areabook.feature.mission.filter;

import dagger.internal.Provider;

public final class MissionFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static MissionFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissionFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MissionFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
