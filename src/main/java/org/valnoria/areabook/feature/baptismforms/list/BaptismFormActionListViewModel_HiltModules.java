/*
 * Groups two nested holders for BaptismFormActionListViewModel: BindsModule declares the view
 * model as a ViewModel, and KeyModule's provide returns a constant true entry for it.
 */
package org.valnoria.areabook.feature.baptismforms.list;

import androidx.lifecycle.ViewModel;

public final class BaptismFormActionListViewModel_HiltModules {
  private BaptismFormActionListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaptismFormActionListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
