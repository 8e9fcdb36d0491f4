/*
 * Holds two nested holders for PhotoViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule's provide() always returns true. Private constructors block instantiation of both.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo;

import androidx.lifecycle.ViewModel;

public final class PhotoViewModel_HiltModules {
  private PhotoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
