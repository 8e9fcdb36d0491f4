/*
 * Groups two holders for AreaNoteListViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package org.valnoria.areabook.feature.areanotes.list;

import androidx.lifecycle.ViewModel;

public final class AreaNoteListViewModel_HiltModules {
  private AreaNoteListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AreaNoteListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
