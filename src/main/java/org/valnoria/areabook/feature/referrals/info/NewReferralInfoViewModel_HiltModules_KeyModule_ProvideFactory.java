/*
 * Exposes KeyModule.provide()'s constant true as a Boolean through one shared factory. create()
 * hands back the InstanceHolder singleton, which is built lazily on first access to that holder,
 * and get() and provide() both just delegate.
 */
package org.valnoria.areabook.feature.referrals.info;

import dagger.internal.Provider;

public final class NewReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewReferralInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final NewReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewReferralInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
