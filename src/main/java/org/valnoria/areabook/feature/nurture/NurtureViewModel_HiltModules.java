/*
 * Groups two nested types for NurtureViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule supplies a constant true.
 */
package org.valnoria.areabook.feature.nurture;

import androidx.lifecycle.ViewModel;

public final class NurtureViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated.
   */
  private NurtureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NurtureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
