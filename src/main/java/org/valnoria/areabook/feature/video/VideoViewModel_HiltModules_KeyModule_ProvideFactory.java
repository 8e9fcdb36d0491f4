/*
 * Dagger provider for the Boolean from VideoViewModel_HiltModules.KeyModule.provide. get() boxes
 * the always-true result of provide(), and create() hands out one shared instance from
 * InstanceHolder.
 */
package org.valnoria.areabook.feature.video;

import dagger.internal.Provider;

public final class VideoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
