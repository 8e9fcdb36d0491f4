/*
 * Holds two uninstantiable nested types: BindsModule declares SacramentAttendanceEditViewModel as
 * a ViewModel through an abstract binds method, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.sacramentattendance.edit;

import androidx.lifecycle.ViewModel;

public final class SacramentAttendanceEditViewModel_HiltModules {
  private SacramentAttendanceEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SacramentAttendanceEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
