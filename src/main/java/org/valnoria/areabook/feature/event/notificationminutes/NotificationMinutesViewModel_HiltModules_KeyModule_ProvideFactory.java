/*
 * Exposes KeyModule.provide's constant true as a boxed Boolean through Dagger's Provider
 * interface. create always returns the single instance held by InstanceHolder.
 */
package org.valnoria.areabook.feature.event.notificationminutes;

import dagger.internal.Provider;

public final class NotificationMinutesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationMinutesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationMinutesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder is initialized by the JVM on the first call to create, so only one factory
     * object ever exists per class loader.
     */
    static final NotificationMinutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationMinutesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
