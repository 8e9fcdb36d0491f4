/*
 * Groups two nested holders for the view model. BindsModule declares binds, which exposes the view
 * model as an androidx ViewModel. KeyModule.provide always returns true for the key factory to
 * supply. Private constructors stop all three classes from being instantiated.
 */
package org.valnoria.areabook.feature.event.lessonreport.individuallessonreport;

import androidx.lifecycle.ViewModel;

public final class IndividualEventLessonReportViewModel_HiltModules {
  private IndividualEventLessonReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IndividualEventLessonReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
