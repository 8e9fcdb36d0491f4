/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. Both get() and the static provide() delegate
 * to it, so both always yield true, with get() boxing the value. create() returns one shared
 * instance kept in the nested InstanceHolder, which the JVM initializes on first access.
 */
package org.valnoria.areabook.feature.referrals.feedback;

import dagger.internal.Provider;

public final class ReferralFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ReferralFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralFeedbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReferralFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
