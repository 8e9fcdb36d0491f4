/*
 * Groups two nested modules for PersonItemViewModel: BindsModule binds it as a ViewModel and
 * KeyModule returns a constant true. Private constructors block instantiation of all three.
 */
package org.valnoria.areabook.core.person.item;

import androidx.lifecycle.ViewModel;

public final class PersonItemViewModel_HiltModules {
  private PersonItemViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonItemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
