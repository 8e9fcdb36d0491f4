/*
 * Pairs TeachingRecordViewModel with two nested holders: BindsModule's abstract binds exposes it
 * as a ViewModel, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.teachingrecord;

import androidx.lifecycle.ViewModel;

public final class TeachingRecordViewModel_HiltModules {
  private TeachingRecordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TeachingRecordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
