/*
 * Groups two nested holders for BaptismFormEditViewModel: BindsModule declares the view model as a
 * ViewModel, and KeyModule's provide returns a constant true entry for it.
 */
package org.valnoria.areabook.feature.baptismforms.edit;

import androidx.lifecycle.ViewModel;

public final class BaptismFormEditViewModel_HiltModules {
  private BaptismFormEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaptismFormEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
