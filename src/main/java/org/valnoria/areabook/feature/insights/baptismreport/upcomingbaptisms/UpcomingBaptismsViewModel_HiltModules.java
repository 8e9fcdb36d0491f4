/*
 * Holds two nested modules for UpcomingBaptismsViewModel: BindsModule maps it to ViewModel, and
 * KeyModule.provide always returns true. Private constructors prevent instantiation.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms;

import androidx.lifecycle.ViewModel;

public final class UpcomingBaptismsViewModel_HiltModules {
  private UpcomingBaptismsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UpcomingBaptismsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
