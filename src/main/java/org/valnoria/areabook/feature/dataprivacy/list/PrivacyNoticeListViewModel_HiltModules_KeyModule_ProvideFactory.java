/*
 * Dagger provider for the Boolean returned by KeyModule.provide(). It needs no inputs, so one
 * lazily created instance in InstanceHolder is shared.
 */
package org.valnoria.areabook.feature.dataprivacy.list;

import dagger.internal.Provider;

public final class PrivacyNoticeListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() to match Provider<Boolean>.
    return provide();
  }

  public static PrivacyNoticeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so that the value returned by KeyModule stays the single source, currently true.
    return PrivacyNoticeListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PrivacyNoticeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyNoticeListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
