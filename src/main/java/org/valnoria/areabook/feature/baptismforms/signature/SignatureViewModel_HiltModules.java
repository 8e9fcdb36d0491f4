/*
 * Holds two nested modules for SignatureViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule's provide always returns true.
 */
package org.valnoria.areabook.feature.baptismforms.signature;

import androidx.lifecycle.ViewModel;

public final class SignatureViewModel_HiltModules {
  private SignatureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SignatureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
