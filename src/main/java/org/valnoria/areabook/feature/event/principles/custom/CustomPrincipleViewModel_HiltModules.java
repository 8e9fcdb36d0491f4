/*
 * Pairs two nested modules for CustomPrincipleViewModel: BindsModule exposes the view model as a
 * ViewModel, and KeyModule supplies the boolean that the key factory returns.
 */
package org.valnoria.areabook.feature.event.principles.custom;

import androidx.lifecycle.ViewModel;

public final class CustomPrincipleViewModel_HiltModules {
  private CustomPrincipleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomPrincipleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
