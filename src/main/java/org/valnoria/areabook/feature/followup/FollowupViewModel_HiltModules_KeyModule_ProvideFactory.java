/*
 * Makes KeyModule's constant true available as a Dagger Provider of Boolean. Both get and provide
 * delegate to KeyModule.provide. The create method returns the one instance held in
 * InstanceHolder.
 */
package org.valnoria.areabook.feature.followup;

import dagger.internal.Provider;

public final class FollowupViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FollowupViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this nested class on first use, so the single instance is created
     * lazily, exactly once.
     */
    static final FollowupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
