/*
 * Pairs a binding and a key for the stop-teaching edit view model. BindsModule declares
 * StopTeachingEditViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.stopteaching.edit;

import androidx.lifecycle.ViewModel;

public final class StopTeachingEditViewModel_HiltModules {
  private StopTeachingEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StopTeachingEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
