/*
 * Module holders for PeopleViewModel: BindsModule's abstract binds() presents the view model as a
 * ViewModel, and KeyModule.provide() returns the constant true.
 */
package org.valnoria.areabook.feature.people;

import androidx.lifecycle.ViewModel;

public final class PeopleViewModel_HiltModules {
  private PeopleViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PeopleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
