/*
 * Groups BindsModule, whose abstract binds exposes EventLessonOutlineViewModel as a ViewModel, and
 * KeyModule, whose provide always returns true; private constructors block outside instantiation.
 */
package org.valnoria.areabook.feature.event.lessonoutline;

import androidx.lifecycle.ViewModel;

public final class EventLessonOutlineViewModel_HiltModules {
  private EventLessonOutlineViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventLessonOutlineViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
