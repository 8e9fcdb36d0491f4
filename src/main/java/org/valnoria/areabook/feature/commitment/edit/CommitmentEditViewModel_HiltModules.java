/*
 * Groups two nested holders for CommitmentEditViewModel: KeyModule, whose provide always returns
 * true, and BindsModule, whose abstract binds maps the view model to ViewModel.
 */
package org.valnoria.areabook.feature.commitment.edit;

import androidx.lifecycle.ViewModel;

public final class CommitmentEditViewModel_HiltModules {
  private CommitmentEditViewModel_HiltModules() {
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

    public abstract ViewModel binds(CommitmentEditViewModel vm);
  }
}
