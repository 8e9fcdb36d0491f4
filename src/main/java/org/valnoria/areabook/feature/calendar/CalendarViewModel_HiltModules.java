/*
 * Holds KeyModule, whose provide() always returns true, and BindsModule, which declares
 * CalendarViewModel as a ViewModel binding; private constructors prevent instantiation.
 */
package org.valnoria.areabook.feature.calendar;

import androidx.lifecycle.ViewModel;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CalendarViewModel vm);
  }
}
