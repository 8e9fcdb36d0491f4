/*
 * Holds two nested classes for Hilt's view model map. BindsModule binds FollowupViewModel as a
 * ViewModel, and KeyModule yields a constant true.
 */
package org.valnoria.areabook.feature.followup;

import androidx.lifecycle.ViewModel;

public final class FollowupViewModel_HiltModules {
  private FollowupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FollowupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
