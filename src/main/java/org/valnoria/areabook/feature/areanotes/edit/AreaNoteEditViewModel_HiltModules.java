/*
 * Groups two holders for AreaNoteEditViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package org.valnoria.areabook.feature.areanotes.edit;

import androidx.lifecycle.ViewModel;

public final class AreaNoteEditViewModel_HiltModules {
  private AreaNoteEditViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AreaNoteEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
