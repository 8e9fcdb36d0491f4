/*
 * Holds two nested modules for PrinciplesAndCommitmentsViewModel. BindsModule declares it as a
 * ViewModel binding, and KeyModule's provide() always returns true.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments;

import androidx.lifecycle.ViewModel;

public final class PrinciplesAndCommitmentsViewModel_HiltModules {
  /**
   * Private constructor so this holder is never instantiated.
   */
  private PrinciplesAndCommitmentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrinciplesAndCommitmentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
