/*
 * Declares the bindings for the status view model. BindsModule exposes it as a ViewModel, and
 * KeyModule supplies the constant true paired with its key.
 */
package org.valnoria.areabook.feature.sacramentattendance.status;

import androidx.lifecycle.ViewModel;

public final class SacramentAttendanceStatusViewModel_HiltModules {
  private SacramentAttendanceStatusViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SacramentAttendanceStatusViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
