/*
 * Supplies StatusStandardFilterSettingsService objects through Dagger's Factory interface.
 * create() always returns one shared factory held in the lazily loaded InstanceHolder, while get()
 * and newInstance() build a new service with its no-argument constructor on each call.
 */
package org.valnoria.areabook.domain.filter.standard;

import dagger.internal.Factory;

public final class StatusStandardFilterSettingsService_Factory implements Factory<StatusStandardFilterSettingsService> {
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

  private static final class InstanceHolder {
    private static final StatusStandardFilterSettingsService_Factory INSTANCE = new StatusStandardFilterSettingsService_Factory();
  }
}
