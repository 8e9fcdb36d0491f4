/*
 * Groups two holders: BindsModule declares the view model as a ViewModel binding, and
 * KeyModule.provide() always returns true. Private constructors prevent all three classes from
 * being instantiated.
 */
package org.valnoria.areabook.feature.teachingrecord.helpneededtags;

import androidx.lifecycle.ViewModel;

public final class SelectHelpNeededTagsViewModel_HiltModules {
  private SelectHelpNeededTagsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectHelpNeededTagsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
