/*
 * Holds the two Hilt module parts for GroupEditViewModel: BindsModule exposes the concrete view
 * model as a ViewModel, and KeyModule supplies a constant true marker.
 */
package org.valnoria.areabook.feature.groups.edit;

import androidx.lifecycle.ViewModel;

public final class GroupEditViewModel_HiltModules {
  private GroupEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GroupEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
