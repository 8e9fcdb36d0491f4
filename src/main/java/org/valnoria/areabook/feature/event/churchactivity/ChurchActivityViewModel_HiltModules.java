/*
 * Pairs two nested holders for ChurchActivityViewModel. BindsModule's abstract method accepts the
 * view model and returns it as a ViewModel, and KeyModule.provide() returns true.
 */
package org.valnoria.areabook.feature.event.churchactivity;

import androidx.lifecycle.ViewModel;

public final class ChurchActivityViewModel_HiltModules {
  private ChurchActivityViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChurchActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
