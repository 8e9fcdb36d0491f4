/*
 * Holds two nested holders for SacramentAttendanceReadOnlyViewModel: BindsModule declares it as a
 * ViewModel through an abstract method, and KeyModule's provide() always returns true.
 */
package org.valnoria.areabook.feature.sacramentattendance.readonly;

import androidx.lifecycle.ViewModel;

public final class SacramentAttendanceReadOnlyViewModel_HiltModules {
  private SacramentAttendanceReadOnlyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SacramentAttendanceReadOnlyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
