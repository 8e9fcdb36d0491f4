/*
 * Groups two nested holders: BindsModule declares an abstract binds() that turns a
 * PersonFilterViewModel into a ViewModel, and KeyModule.provide() always returns true.
 */
package org.valnoria.areabook.core.filter;

import androidx.lifecycle.ViewModel;

public final class PersonFilterViewModel_HiltModules {
  private PersonFilterViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonFilterViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
