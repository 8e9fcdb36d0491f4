/*
 * Groups two holders: BindsModule declares the view model as a ViewModel binding, and
 * KeyModule.provide() always returns true. Private constructors keep all three classes from being
 * instantiated.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipperfor;

import androidx.lifecycle.ViewModel;

public final class PersonFellowshipperForEditViewModel_HiltModules {
  private PersonFellowshipperForEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonFellowshipperForEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
