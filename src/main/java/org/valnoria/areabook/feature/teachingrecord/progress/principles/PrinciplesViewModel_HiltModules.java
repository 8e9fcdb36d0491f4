/*
 * Groups two holders for the view model: BindsModule declares binding a PrinciplesViewModel as a
 * ViewModel, and KeyModule's provide() always returns true.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles;

import androidx.lifecycle.ViewModel;

public final class PrinciplesViewModel_HiltModules {
  private PrinciplesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrinciplesViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
