/*
 * Exposes the constant true from SacramentAttendanceStatusViewModel_HiltModules.KeyModule as a
 * Provider<Boolean>, through one shared, lazily created instance.
 */
package org.valnoria.areabook.feature.sacramentattendance.status;

import dagger.internal.Provider;

public final class SacramentAttendanceStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SacramentAttendanceStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM on first access, so every call returns the same
    // object, and that object carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SacramentAttendanceStatusViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SacramentAttendanceStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SacramentAttendanceStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
