/*
 * Groups two nested holders for the PersonContactInfoViewModel binding: KeyModule.provide always
 * returns true, and BindsModule declares an abstract method typing that view model as a ViewModel.
 */
package org.valnoria.areabook.feature.people.person.contactinfo;

import androidx.lifecycle.ViewModel;

public final class PersonContactInfoViewModel_HiltModules {
  private PersonContactInfoViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PersonContactInfoViewModel vm);
  }
}
