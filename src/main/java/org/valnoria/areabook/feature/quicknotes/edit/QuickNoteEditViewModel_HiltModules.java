/*
 * Holds two nested holders for the edit view model, neither of which can be instantiated:
 * KeyModule, whose provide() always returns true, and BindsModule, which declares
 * QuickNoteEditViewModel as bound to ViewModel.
 */
package org.valnoria.areabook.feature.quicknotes.edit;

import androidx.lifecycle.ViewModel;

public final class QuickNoteEditViewModel_HiltModules {
  private QuickNoteEditViewModel_HiltModules() {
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

    public abstract ViewModel binds(QuickNoteEditViewModel vm);
  }
}
