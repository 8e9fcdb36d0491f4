/*
 * Exposes the constant true from ReportAttendanceViewModel_HiltModules.KeyModule as a
 * Provider<Boolean>, through one shared, lazily created instance.
 */
package org.valnoria.areabook.feature.sacramentattendance.report;

import dagger.internal.Provider;

public final class ReportAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every call returns the same stateless
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportAttendanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReportAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
