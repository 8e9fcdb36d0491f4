/*
 * Serves the result of KeyModule.provide through the Provider interface. create always hands back
 * the one instance in InstanceHolder, which the JVM initialises on first use of that nested class.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms;

import dagger.internal.Provider;

public final class UpcomingBaptismsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static UpcomingBaptismsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpcomingBaptismsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UpcomingBaptismsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingBaptismsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
