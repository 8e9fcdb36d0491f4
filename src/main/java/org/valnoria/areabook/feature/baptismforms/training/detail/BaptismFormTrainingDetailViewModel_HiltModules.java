/*
 * Groups BindsModule, declaring BaptismFormTrainingDetailViewModel as a ViewModel binding, and
 * KeyModule, whose provide() always returns true; private constructors keep both from being
 * instantiated.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail;

import androidx.lifecycle.ViewModel;

public final class BaptismFormTrainingDetailViewModel_HiltModules {
  private BaptismFormTrainingDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaptismFormTrainingDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
