/*
 * Groups two holders for TeachingRecordProfileViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide() returns a fixed true. Private constructors block instantiation.
 */
package org.valnoria.areabook.feature.teachingrecord.profile;

import androidx.lifecycle.ViewModel;

public final class TeachingRecordProfileViewModel_HiltModules {
  private TeachingRecordProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TeachingRecordProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
