/*
 * Exposes the constant true from SacramentAttendanceEditViewModel_HiltModules.KeyModule.provide as
 * a Provider<Boolean>, through one shared instance.
 */
package org.valnoria.areabook.feature.sacramentattendance.edit;

import dagger.internal.Provider;

public final class SacramentAttendanceEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  /**
   * Boxes the primitive result on each call, and autoboxing maps true to the cached Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single INSTANCE, which the JVM creates when InstanceHolder is first used.
   */
  public static SacramentAttendanceEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SacramentAttendanceEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SacramentAttendanceEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SacramentAttendanceEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
