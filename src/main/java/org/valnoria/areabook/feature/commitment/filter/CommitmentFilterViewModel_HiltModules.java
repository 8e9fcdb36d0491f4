/*
 * Groups two nested holders for CommitmentFilterViewModel: KeyModule, whose provide always returns
 * true, and BindsModule, whose abstract binds maps the view model to the ViewModel type.
 */
package org.valnoria.areabook.feature.commitment.filter;

import androidx.lifecycle.ViewModel;

public final class CommitmentFilterViewModel_HiltModules {
  private CommitmentFilterViewModel_HiltModules() {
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

    public abstract ViewModel binds(CommitmentFilterViewModel vm);
  }
}
