/*
 * Groups two holders for ShareLocalUnitActivityViewModel. BindsModule maps the concrete class to
 * ViewModel through an abstract method, and KeyModule's static provide() always returns true for
 * that class.
 */
package org.valnoria.areabook.feature.churchactivities.share;

import androidx.lifecycle.ViewModel;

public final class ShareLocalUnitActivityViewModel_HiltModules {
  private ShareLocalUnitActivityViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShareLocalUnitActivityViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
