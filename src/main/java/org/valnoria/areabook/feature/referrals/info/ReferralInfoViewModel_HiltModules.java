/*
 * Groups two holder classes tied to ReferralInfoViewModel: BindsModule declares binds, which
 * exposes the ViewModel under the plain androidx ViewModel type, and KeyModule.provide returns
 * true.
 */
package org.valnoria.areabook.feature.referrals.info;

import androidx.lifecycle.ViewModel;

public final class ReferralInfoViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated, leaving it a container
   * for the two nested classes.
   */
  private ReferralInfoViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReferralInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
