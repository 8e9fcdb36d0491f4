/*
 * Groups two holders for AreaNoteReadOnlyViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package org.valnoria.areabook.feature.areanotes.readonly;

import androidx.lifecycle.ViewModel;

public final class AreaNoteReadOnlyViewModel_HiltModules {
  private AreaNoteReadOnlyViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AreaNoteReadOnlyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
