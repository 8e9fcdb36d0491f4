/*
 * Holds two Hilt modules for FeatureSettingsViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule supplies a constant true value.
 */
package org.valnoria.areabook.feature.settings.features;

import androidx.lifecycle.ViewModel;

public final class FeatureSettingsViewModel_HiltModules {
  /**
   * The private constructors mean no class here can be instantiated.
   */
  private FeatureSettingsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeatureSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
