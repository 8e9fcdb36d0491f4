/*
 * Creates StatusStandardFilterSettingsService objects, which need no dependencies. create()
 * returns one shared factory, while get() and newInstance() build a new service on every call.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class StatusStandardFilterSettingsService_Factory implements Provider<StatusStandardFilterSettingsService> {
  @Override
  public StatusStandardFilterSettingsService get() {
    return newInstance();
  }

  public static StatusStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusStandardFilterSettingsService newInstance() {
    return new StatusStandardFilterSettingsService();
  }

  /**
   * INSTANCE is created when InstanceHolder is first used, which is the first create() call, and
   * JVM class initialisation makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    static final StatusStandardFilterSettingsService_Factory INSTANCE = new StatusStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
