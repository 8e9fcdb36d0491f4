/*
 * Groups the modules for NurtureTrainingViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule.provide() always returns true. Private constructors keep other code from
 * instantiating these classes.
 */
package org.valnoria.areabook.feature.nurture.training;

import androidx.lifecycle.ViewModel;

public final class NurtureTrainingViewModel_HiltModules {
  private NurtureTrainingViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NurtureTrainingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
