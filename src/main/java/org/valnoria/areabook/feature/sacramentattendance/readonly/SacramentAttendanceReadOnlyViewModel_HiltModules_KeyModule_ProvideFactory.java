/*
 * Supplies the constant true from KeyModule.provide() as a Dagger Provider<Boolean>; create()
 * always returns one shared, stateless instance.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly;

import dagger.internal.Provider;

public final class SacramentAttendanceReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SacramentAttendanceReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SacramentAttendanceReadOnlyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when InstanceHolder is first accessed, such as by the first create()
   * call, and Java's class initialization guarantees this happens only once.
   */
  public static final class InstanceHolder {
    static final SacramentAttendanceReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SacramentAttendanceReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
