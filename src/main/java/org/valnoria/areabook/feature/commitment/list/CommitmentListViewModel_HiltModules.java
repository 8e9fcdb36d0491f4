/*
 * Groups two holders that cannot be instantiated: BindsModule declares CommitmentListViewModel as
 * a ViewModel binding, and KeyModule's provide always returns true.
 */
package org.valnoria.areabook.feature.commitment.list;

import androidx.lifecycle.ViewModel;

public final class CommitmentListViewModel_HiltModules {
  private CommitmentListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommitmentListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
