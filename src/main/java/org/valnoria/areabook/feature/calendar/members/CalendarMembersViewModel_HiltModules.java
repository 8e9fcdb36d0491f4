/*
 * Holds two nested holder classes for CalendarMembersViewModel. KeyModule's provide always returns
 * true, and BindsModule declares binds, which exposes the view model as a ViewModel.
 */
package org.valnoria.areabook.feature.calendar.members;

import androidx.lifecycle.ViewModel;

public final class CalendarMembersViewModel_HiltModules {
  private CalendarMembersViewModel_HiltModules() {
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

    public abstract ViewModel binds(CalendarMembersViewModel vm);
  }
}
