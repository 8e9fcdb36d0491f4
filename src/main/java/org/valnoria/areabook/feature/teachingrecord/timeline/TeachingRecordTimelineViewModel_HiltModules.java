/*
 * Holds the two Hilt module holders for the timeline view model: BindsModule binds it as a
 * ViewModel, and KeyModule.provide returns true. Private constructors block instantiation.
 */
package org.valnoria.areabook.feature.teachingrecord.timeline;

import androidx.lifecycle.ViewModel;

public final class TeachingRecordTimelineViewModel_HiltModules {
  private TeachingRecordTimelineViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TeachingRecordTimelineViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
