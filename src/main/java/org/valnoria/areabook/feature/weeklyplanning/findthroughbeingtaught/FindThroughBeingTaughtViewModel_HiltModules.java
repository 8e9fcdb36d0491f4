/*
 * Groups two nested holders for FindThroughBeingTaughtViewModel: BindsModule maps it to the
 * ViewModel type through an abstract method, and KeyModule returns a constant true flag for it.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught;

import androidx.lifecycle.ViewModel;

public final class FindThroughBeingTaughtViewModel_HiltModules {
  private FindThroughBeingTaughtViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FindThroughBeingTaughtViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
