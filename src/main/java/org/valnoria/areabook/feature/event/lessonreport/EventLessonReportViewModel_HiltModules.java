/*
 * Groups BindsModule, whose abstract binds exposes EventLessonReportViewModel as a ViewModel, and
 * KeyModule, whose provide always returns true; private constructors block outside instantiation.
 */
package org.valnoria.areabook.feature.event.lessonreport;

import androidx.lifecycle.ViewModel;

public final class EventLessonReportViewModel_HiltModules {
  private EventLessonReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventLessonReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
