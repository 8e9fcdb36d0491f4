/*
 * Holds two nested modules for BaptismFormReadOnlyViewModel: BindsModule declares it as a
 * ViewModel binding, and KeyModule's provide always returns true.
 */
package org.valnoria.areabook.feature.baptismforms.readonly;

import androidx.lifecycle.ViewModel;

public final class BaptismFormReadOnlyViewModel_HiltModules {
  private BaptismFormReadOnlyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaptismFormReadOnlyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
