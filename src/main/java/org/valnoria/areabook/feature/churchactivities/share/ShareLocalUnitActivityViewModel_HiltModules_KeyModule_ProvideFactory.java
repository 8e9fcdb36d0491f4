/*
 * Wraps KeyModule.provide() as a Provider<Boolean> that always yields true. create() returns one
 * shared instance from the nested InstanceHolder, which the JVM initializes on first access. Both
 * get() and the static provide() delegate to the same KeyModule call.
 */
package org.valnoria.areabook.feature.churchactivities.share;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareLocalUnitActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy Provider<Boolean>.
    return provide();
  }

  public static ShareLocalUnitActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareLocalUnitActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShareLocalUnitActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareLocalUnitActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
