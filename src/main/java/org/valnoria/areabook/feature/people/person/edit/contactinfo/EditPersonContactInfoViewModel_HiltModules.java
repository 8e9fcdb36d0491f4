/*
 * Holds two modules for EditPersonContactInfoViewModel: KeyModule's provide() returns true, and
 * BindsModule declares binding the view model as a ViewModel. Private constructors block
 * instantiation.
 */
package org.valnoria.areabook.feature.people.person.edit.contactinfo;

import androidx.lifecycle.ViewModel;

public final class EditPersonContactInfoViewModel_HiltModules {
  private EditPersonContactInfoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditPersonContactInfoViewModel viewModel);
  }
}
