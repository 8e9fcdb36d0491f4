/*
 * Pairs a binding and a key for the preferences view model. BindsModule declares
 * PreferenceSettingsViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.settings.preferences;

import androidx.lifecycle.ViewModel;

public final class PreferenceSettingsViewModel_HiltModules {
  private PreferenceSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PreferenceSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
