/*
 * Holds two modules for EditPersonMoreInfoViewModel: KeyModule's provide() returns true, and
 * BindsModule declares binding the view model as a ViewModel. Private constructors block
 * instantiation.
 */
package org.valnoria.areabook.feature.people.person.edit.moreinfo;

import androidx.lifecycle.ViewModel;

public final class EditPersonMoreInfoViewModel_HiltModules {
  private EditPersonMoreInfoViewModel_HiltModules() {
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

    public abstract ViewModel binds(EditPersonMoreInfoViewModel viewModel);
  }
}
