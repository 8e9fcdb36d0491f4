/*
 * Holds two Hilt modules for ColorSettingsViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule supplies a constant true value.
 */
package org.valnoria.areabook.feature.settings.colors;

import androidx.lifecycle.ViewModel;

public final class ColorSettingsViewModel_HiltModules {
  /**
   * The private constructors mean no class here can be instantiated.
   */
  private ColorSettingsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ColorSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
