/*
 * BindsModule declares an abstract binding of UnreportedViewModel as ViewModel. KeyModule.provide
 * returns the constant true, which the KeyModule provide factory passes on, and private
 * constructors keep all three classes uninstantiated.
 */
package org.valnoria.areabook.feature.unreported;

import androidx.lifecycle.ViewModel;

public final class UnreportedViewModel_HiltModules {
  private UnreportedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UnreportedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
