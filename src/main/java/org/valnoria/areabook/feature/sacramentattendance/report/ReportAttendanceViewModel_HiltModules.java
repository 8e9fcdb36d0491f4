/*
 * Declares the bindings for the report view model. BindsModule exposes the view model as a
 * ViewModel, and KeyModule supplies the constant true that goes with its key.
 */
package org.valnoria.areabook.feature.sacramentattendance.report;

import androidx.lifecycle.ViewModel;

public final class ReportAttendanceViewModel_HiltModules {
  private ReportAttendanceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportAttendanceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
