/*
 * Groups two nested classes for the baptism-dates view model: BindsModule exposes it under the
 * ViewModel type, and KeyModule supplies a constant true flag.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates;

import androidx.lifecycle.ViewModel;

/**
 * This class aggregates Hilt related modules for the BaptismDatesViewModel.
 */
public final class BaptismDatesViewModel_HiltModules {
  private BaptismDatesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BaptismDatesViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
