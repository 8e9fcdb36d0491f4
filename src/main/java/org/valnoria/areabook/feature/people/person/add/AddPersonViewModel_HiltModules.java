/*
 * Holds two nested holders for the AddPersonViewModel binding: KeyModule.provide always returns
 * true, and BindsModule's abstract binds method types that view model as a ViewModel.
 */
package org.valnoria.areabook.feature.people.person.add;

import androidx.lifecycle.ViewModel;

public final class AddPersonViewModel_HiltModules {
  private AddPersonViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AddPersonViewModel vm);
  }
}
