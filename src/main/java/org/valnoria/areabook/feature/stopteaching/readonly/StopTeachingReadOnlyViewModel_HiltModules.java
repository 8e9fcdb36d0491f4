/*
 * Holds two nested classes for StopTeachingReadOnlyViewModel. KeyModule's provide() always returns
 * true, and BindsModule's abstract binds method exposes the view model as a plain ViewModel.
 */
package org.valnoria.areabook.feature.stopteaching.readonly;

import androidx.lifecycle.ViewModel;

public final class StopTeachingReadOnlyViewModel_HiltModules {
  private StopTeachingReadOnlyViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StopTeachingReadOnlyViewModel _stopTeachingReadOnlyViewModel);
  }
}
