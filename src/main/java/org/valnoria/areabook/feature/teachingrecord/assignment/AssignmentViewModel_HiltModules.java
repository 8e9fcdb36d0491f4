/*
 * Pairs AssignmentViewModel with two nested holders: BindsModule's abstract binds exposes it as a
 * ViewModel, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment;

import androidx.lifecycle.ViewModel;

public final class AssignmentViewModel_HiltModules {
  private AssignmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AssignmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
