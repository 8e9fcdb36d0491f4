/*
 * Groups two holders for ReferralInsightPersonListViewModel. BindsModule declares an abstract
 * binds method from the view model to ViewModel, and KeyModule.provide() always returns true.
 */
package org.valnoria.areabook.feature.insights.referrals;

import androidx.lifecycle.ViewModel;

public final class ReferralInsightPersonListViewModel_HiltModules {
  private ReferralInsightPersonListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReferralInsightPersonListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
