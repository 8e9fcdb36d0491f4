/*
 * Exposes KeyModule.provide() as a Provider<Boolean>, so get() boxes the true that provide()
 * returns.
 */
package org.valnoria.areabook.feature.referrals.info;

import dagger.internal.Provider;

public final class ReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same object, since the factory carries no state and one instance can
   * serve all callers.
   */
  public static ReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access, so INSTANCE is created lazily, and JVM
   * class-initialization rules ensure it is created only once, even across threads.
   */
  public static final class InstanceHolder {
    static final ReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
