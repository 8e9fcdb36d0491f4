/*
 * Holds two nested modules for CalendarSuggestionTrainingViewModel. KeyModule's provide() always
 * returns true, and the abstract BindsModule's binds() exposes the view model as a plain
 * ViewModel.
 */
package org.valnoria.areabook.feature.calendar.suggestion;

import androidx.lifecycle.ViewModel;

public final class CalendarSuggestionTrainingViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  private CalendarSuggestionTrainingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CalendarSuggestionTrainingViewModel vm);
  }
}
