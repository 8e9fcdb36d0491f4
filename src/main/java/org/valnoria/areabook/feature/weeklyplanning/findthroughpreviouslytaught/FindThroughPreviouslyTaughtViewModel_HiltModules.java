/*
 * Groups two nested holders for FindThroughPreviouslyTaughtViewModel: BindsModule maps it to the
 * ViewModel type through an abstract method, and KeyModule returns a constant true flag.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught;

import androidx.lifecycle.ViewModel;

public final class FindThroughPreviouslyTaughtViewModel_HiltModules {
  private FindThroughPreviouslyTaughtViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FindThroughPreviouslyTaughtViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
