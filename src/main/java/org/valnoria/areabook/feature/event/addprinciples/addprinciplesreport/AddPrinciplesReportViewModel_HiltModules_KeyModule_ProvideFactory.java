/*
 * Exposes KeyModule.provide() as a Boolean provider. get() boxes the result of the static
 * provide(), which only forwards to KeyModule, so every call yields true.
 */
package org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport;

import dagger.internal.Provider;

public final class AddPrinciplesReportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPrinciplesReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so create() returns the one shared instance from InstanceHolder.
    // That instance is built when the holder class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPrinciplesReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddPrinciplesReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPrinciplesReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
