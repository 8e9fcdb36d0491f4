/*
 * Groups two holders for CalendarSearchViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule returns a constant true. Private constructors block instantiation.
 */
package org.valnoria.areabook.feature.calendar.search;

import androidx.lifecycle.ViewModel;

public final class CalendarSearchViewModel_HiltModules {
  private CalendarSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CalendarSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
