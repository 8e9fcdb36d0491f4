/*
 * Exposes KeyModule.provide() through the Provider interface: get() boxes its result, which is
 * always true. create() returns one shared instance held in InstanceHolder, built when that holder
 * class is first used.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo;

import dagger.internal.Provider;

public final class PhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
