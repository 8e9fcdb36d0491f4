/*
 * Declares NewReferralInfoViewModel's two nested modules. KeyModule's provide() always returns
 * true, and the abstract BindsModule's binds() exposes the view model as a plain ViewModel.
 */
package org.valnoria.areabook.feature.referrals.info;

import androidx.lifecycle.ViewModel;

public final class NewReferralInfoViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  private NewReferralInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewReferralInfoViewModel vm);
  }
}
