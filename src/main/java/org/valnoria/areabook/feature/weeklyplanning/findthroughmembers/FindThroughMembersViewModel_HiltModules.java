/*
 * Groups two nested holders for FindThroughMembersViewModel: BindsModule maps it to the ViewModel
 * type through an abstract method, and KeyModule returns a constant true flag.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughmembers;

import androidx.lifecycle.ViewModel;

public final class FindThroughMembersViewModel_HiltModules {
  private FindThroughMembersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FindThroughMembersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
