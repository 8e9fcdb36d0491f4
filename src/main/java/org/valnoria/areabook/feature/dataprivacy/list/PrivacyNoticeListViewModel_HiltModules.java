/*
 * Holds two Hilt module classes for PrivacyNoticeListViewModel: BindsModule exposes it under the
 * ViewModel type, and KeyModule's provide() returns true.
 */
package org.valnoria.areabook.feature.dataprivacy.list;

import androidx.lifecycle.ViewModel;

public final class PrivacyNoticeListViewModel_HiltModules {
  private PrivacyNoticeListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyNoticeListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
