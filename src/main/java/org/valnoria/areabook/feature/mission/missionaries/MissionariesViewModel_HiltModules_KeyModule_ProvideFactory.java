/*
 * Supplies the Boolean from KeyModule.provide, which is always true. create returns one shared
 * instance kept in InstanceHolder, built when that nested class is first loaded, and get boxes the
 * result of the static provide.
 */
package org.valnoria.areabook.feature.mission.missionaries;

import dagger.internal.Provider;

public final class MissionariesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissionariesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissionariesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MissionariesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionariesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
