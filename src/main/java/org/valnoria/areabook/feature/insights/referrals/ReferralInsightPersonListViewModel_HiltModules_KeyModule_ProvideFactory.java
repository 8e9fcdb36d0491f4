/*
 * Exposes KeyModule.provide() as a Provider of Boolean through a single shared instance.
 */
package org.valnoria.areabook.feature.insights.referrals;

import dagger.internal.Provider;

public final class ReferralInsightPersonListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide() into a Boolean.
    return provide();
  }

  public static ReferralInsightPersonListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the one instance that InstanceHolder creates when that class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralInsightPersonListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReferralInsightPersonListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralInsightPersonListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
