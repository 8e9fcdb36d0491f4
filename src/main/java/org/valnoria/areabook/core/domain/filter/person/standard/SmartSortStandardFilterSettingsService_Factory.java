/*
 * Supplies SmartSortStandardFilterSettingsService with no injected dependencies. Each get returns
 * a new service, while create always returns the one shared factory.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class SmartSortStandardFilterSettingsService_Factory implements Provider<SmartSortStandardFilterSettingsService> {
  @Override
  public SmartSortStandardFilterSettingsService get() {
    return newInstance();
  }

  public static SmartSortStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartSortStandardFilterSettingsService newInstance() {
    return new SmartSortStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final SmartSortStandardFilterSettingsService_Factory INSTANCE = new SmartSortStandardFilterSettingsService_Factory();

    /**
     * Private so that InstanceHolder is never instantiated, and only its static field is used.
     */
    private InstanceHolder() {}
  }
}
