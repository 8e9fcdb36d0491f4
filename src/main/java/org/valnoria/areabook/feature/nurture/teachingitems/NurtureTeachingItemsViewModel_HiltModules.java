/*
 * Holds two module classes for NurtureTeachingItemsViewModel: BindsModule declares the view model
 * as a ViewModel binding, and KeyModule's provide() returns true unconditionally. Private
 * constructors keep other code from instantiating any of them.
 */
package org.valnoria.areabook.feature.nurture.teachingitems;

import androidx.lifecycle.ViewModel;

public final class NurtureTeachingItemsViewModel_HiltModules {
  private NurtureTeachingItemsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NurtureTeachingItemsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
