/*
 * Groups two holders for the filter view model: BindsModule declares binding a
 * PrinciplesFilterViewModel as a ViewModel, while KeyModule's provide() always returns true.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter;

import androidx.lifecycle.ViewModel;

public final class PrinciplesFilterViewModel_HiltModules {
  private PrinciplesFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrinciplesFilterViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
