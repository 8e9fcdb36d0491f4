/*
 * Holds the two Hilt module parts for GroupReadOnlyViewModel: BindsModule exposes the concrete
 * view model as a ViewModel, and KeyModule supplies a constant true marker.
 */
package org.valnoria.areabook.feature.groups.readonly;

import androidx.lifecycle.ViewModel;

public final class GroupReadOnlyViewModel_HiltModules {
  private GroupReadOnlyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupReadOnlyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
