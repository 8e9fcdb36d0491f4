/*
 * Exposes KeyModule.provide() as a Provider<Boolean>, and get() boxes the true that provide()
 * returns.
 */
package org.valnoria.areabook.feature.referrals.list;

import dagger.internal.Provider;

public final class ReferralListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same object, since the factory carries no state and one instance serves
   * all callers.
   */
  public static ReferralListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes only on first access, so INSTANCE is built lazily, and JVM
   * class-initialization rules ensure it is built only once, even under concurrent access.
   */
  public static final class InstanceHolder {
    static final ReferralListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
