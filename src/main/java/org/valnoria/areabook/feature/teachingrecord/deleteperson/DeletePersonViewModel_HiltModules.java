/*
 * Binding holder for DeletePersonViewModel: BindsModule declares an abstract binds that returns it
 * as a ViewModel, and KeyModule.provide returns the constant true.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson;

import androidx.lifecycle.ViewModel;

public final class DeletePersonViewModel_HiltModules {
  private DeletePersonViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeletePersonViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
