/*
 * BindsModule declares an abstract binding of VideoViewModel as ViewModel. KeyModule.provide
 * returns the constant true, which the KeyModule provide factory forwards, and private
 * constructors block instantiation.
 */
package org.valnoria.areabook.feature.video;

import androidx.lifecycle.ViewModel;

public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
