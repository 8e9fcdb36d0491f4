/*
 * Holds two nested holders for the referral feedback view model, neither of which can be
 * instantiated: KeyModule, whose provide() always returns true, and BindsModule, which declares
 * ReferralFeedbackViewModel as bound to ViewModel.
 */
package org.valnoria.areabook.feature.referrals.feedback;

import androidx.lifecycle.ViewModel;

public final class ReferralFeedbackViewModel_HiltModules {
  private ReferralFeedbackViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReferralFeedbackViewModel vm);
  }
}
