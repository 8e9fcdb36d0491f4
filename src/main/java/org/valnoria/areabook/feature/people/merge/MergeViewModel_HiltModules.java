/*
 * Pairs two Hilt modules for MergeViewModel: KeyModule yields a constant true, and BindsModule
 * binds the view model as a ViewModel.
 */
package org.valnoria.areabook.feature.people.merge;

import androidx.lifecycle.ViewModel;

/**
 * The private constructor stops this holder of nested modules from being instantiated.
 */
public final class MergeViewModel_HiltModules {
  private MergeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MergeViewModel viewModel);
  }
}
