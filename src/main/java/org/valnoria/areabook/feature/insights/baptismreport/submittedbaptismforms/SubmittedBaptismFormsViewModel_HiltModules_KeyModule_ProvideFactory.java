/*
 * Exposes the value of KeyModule.provide through the Provider interface. create returns a single
 * shared instance held in InstanceHolder, and the JVM initialises that instance only on first
 * access to the nested class.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms;

import dagger.internal.Provider;

public final class SubmittedBaptismFormsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static SubmittedBaptismFormsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubmittedBaptismFormsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SubmittedBaptismFormsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmittedBaptismFormsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
