/*
 * Groups two holders for ChurchActivitiesListViewModel. BindsModule maps the concrete class to
 * ViewModel through an abstract method, and KeyModule's static provide() always returns true for
 * that class.
 */
package org.valnoria.areabook.feature.churchactivities.list;

import androidx.lifecycle.ViewModel;

public final class ChurchActivitiesListViewModel_HiltModules {
  private ChurchActivitiesListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChurchActivitiesListViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
