/*
 * Groups two nested modules for SubmittedBaptismFormsViewModel: BindsModule maps it to the
 * ViewModel type, and KeyModule.provide always returns true. Private constructors block
 * instantiation.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms;

import androidx.lifecycle.ViewModel;

public final class SubmittedBaptismFormsViewModel_HiltModules {
  private SubmittedBaptismFormsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubmittedBaptismFormsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
