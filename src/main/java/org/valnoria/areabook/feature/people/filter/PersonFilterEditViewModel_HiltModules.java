/*
 * Pairs two Hilt modules for PersonFilterEditViewModel: KeyModule supplies a constant true entry,
 * and BindsModule maps the view model to the ViewModel type.
 */
package org.valnoria.areabook.feature.people.filter;

import androidx.lifecycle.ViewModel;

public final class PersonFilterEditViewModel_HiltModules {
  private PersonFilterEditViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; no input can change the entry's value.
     */
    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonFilterEditViewModel viewModel);
  }
}
