/*
 * Holds two nested types that cannot be instantiated: BindsModule declares OfferDetailsViewModel
 * as a ViewModel, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.referrals.offerdetails;

import androidx.lifecycle.ViewModel;

public final class OfferDetailsViewModel_HiltModules {
  private OfferDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OfferDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
