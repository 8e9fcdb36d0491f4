/*
 * Holds two nested classes for SelectPeopleViewModel that cannot be created from outside.
 * BindsModule declares an abstract binds that takes the view model as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.people.select;

import androidx.lifecycle.ViewModel;

public final class SelectPeopleViewModel_HiltModules {
  private SelectPeopleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectPeopleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
