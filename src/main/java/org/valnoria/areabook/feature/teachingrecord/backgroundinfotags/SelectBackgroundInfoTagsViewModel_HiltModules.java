/*
 * Nests the binding pieces for SelectBackgroundInfoTagsViewModel: BindsModule's abstract binds
 * presents the view model as a plain ViewModel, while KeyModule.provide returns the constant true.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags;

import androidx.lifecycle.ViewModel;

public final class SelectBackgroundInfoTagsViewModel_HiltModules {
  private SelectBackgroundInfoTagsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectBackgroundInfoTagsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
