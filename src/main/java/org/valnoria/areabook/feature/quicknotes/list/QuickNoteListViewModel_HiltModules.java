/*
 * Holds two nested holders for the list view model, neither of which can be instantiated:
 * KeyModule, whose provide() always returns true, and BindsModule, which declares
 * QuickNoteListViewModel as bound to ViewModel.
 */
package org.valnoria.areabook.feature.quicknotes.list;

import androidx.lifecycle.ViewModel;

public final class QuickNoteListViewModel_HiltModules {
  private QuickNoteListViewModel_HiltModules() {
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

    public abstract ViewModel binds(QuickNoteListViewModel vm);
  }
}
