/*
 * Pairs two nested holders for LoginViewModel: BindsModule, whose abstract binds method exposes it
 * as a ViewModel, and KeyModule, whose provide() always returns true.
 */
package org.valnoria.areabook.feature.authentication.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
