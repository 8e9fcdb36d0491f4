/*
 * Holds two Hilt module classes for PrivacyNoticeViewModel: BindsModule exposes it under the
 * ViewModel type, and KeyModule's provide() returns true.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice;

import androidx.lifecycle.ViewModel;

public final class PrivacyNoticeViewModel_HiltModules {
  private PrivacyNoticeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyNoticeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
