/*
 * Groups two holders for CalendarSelectViewModel. BindsModule maps the concrete view model to the
 * ViewModel type, and KeyModule supplies a constant true flag for the same class.
 */
package org.valnoria.areabook.feature.calendar.select;

import androidx.lifecycle.ViewModel;

public final class CalendarSelectViewModel_HiltModules {
  private CalendarSelectViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CalendarSelectViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
