/*
 * Groups two holder classes tied to ReferralListViewModel: BindsModule declares binds, exposing
 * the ViewModel under the androidx ViewModel type, and KeyModule.provide returns true.
 */
package org.valnoria.areabook.feature.referrals.list;

import androidx.lifecycle.ViewModel;

public final class ReferralListViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated, leaving it a container
   * for the nested classes.
   */
  private ReferralListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReferralListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
