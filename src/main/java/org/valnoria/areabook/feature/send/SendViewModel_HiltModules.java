/*
 * Declares the bindings for the send view model. BindsModule exposes it as a ViewModel, and
 * KeyModule supplies the constant true for its key.
 */
package org.valnoria.areabook.feature.send;

import androidx.lifecycle.ViewModel;

public final class SendViewModel_HiltModules {
  private SendViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SendViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
