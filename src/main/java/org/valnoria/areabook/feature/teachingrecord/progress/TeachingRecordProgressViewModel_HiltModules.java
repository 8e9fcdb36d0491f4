/*
 * Pairs two nested holders for TeachingRecordProgressViewModel: BindsModule declares it as a
 * ViewModel through binds, and KeyModule.provide() returns true. Private constructors block
 * instantiation.
 */
package org.valnoria.areabook.feature.teachingrecord.progress;

import androidx.lifecycle.ViewModel;

public final class TeachingRecordProgressViewModel_HiltModules {
  private TeachingRecordProgressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TeachingRecordProgressViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
