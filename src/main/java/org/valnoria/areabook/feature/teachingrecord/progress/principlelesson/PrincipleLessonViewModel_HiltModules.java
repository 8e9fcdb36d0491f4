/*
 * Contains two nested classes for the principle-lesson view model: BindsModule binds it to the
 * ViewModel supertype through an abstract method, and KeyModule's provide returns the constant
 * true.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson;

import androidx.lifecycle.ViewModel;

/**
 * This class aggregates Hilt related modules for the PrincipleLessonViewModel.
 */
public final class PrincipleLessonViewModel_HiltModules {
  private PrincipleLessonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrincipleLessonViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
