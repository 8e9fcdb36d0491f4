/*
 * Contains two nested classes for the sacrament-attendance view model: BindsModule's abstract
 * binds maps the concrete view model to the ViewModel type, and KeyModule's provide always returns
 * true.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church;

import androidx.lifecycle.ViewModel;

/**
 * This class aggregates Hilt related modules for the PersonSacramentAttendanceViewModel.
 */
public final class PersonSacramentAttendanceViewModel_HiltModules {
  private PersonSacramentAttendanceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonSacramentAttendanceViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
