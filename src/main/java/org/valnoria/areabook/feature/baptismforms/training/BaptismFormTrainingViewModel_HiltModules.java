/*
 * Holds BindsModule, which declares BaptismFormTrainingViewModel as a ViewModel binding, and
 * KeyModule, whose provide() always returns true; private constructors block instantiation.
 */
package org.valnoria.areabook.feature.baptismforms.training;

import androidx.lifecycle.ViewModel;

public final class BaptismFormTrainingViewModel_HiltModules {
  private BaptismFormTrainingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaptismFormTrainingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
