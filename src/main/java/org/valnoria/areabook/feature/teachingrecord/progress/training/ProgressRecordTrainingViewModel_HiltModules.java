/*
 * Holds two nested modules for ProgressRecordTrainingViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule.provide() always yields true.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.training;

import androidx.lifecycle.ViewModel;

public final class ProgressRecordTrainingViewModel_HiltModules {
  /**
   * Private constructor so this holder is never instantiated.
   */
  private ProgressRecordTrainingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProgressRecordTrainingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
