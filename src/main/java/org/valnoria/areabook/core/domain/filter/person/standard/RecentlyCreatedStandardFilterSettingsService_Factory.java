/*
 * Supplies RecentlyCreatedStandardFilterSettingsService through its no-argument constructor. It
 * builds a new service per get while reusing one factory object.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class RecentlyCreatedStandardFilterSettingsService_Factory implements Provider<RecentlyCreatedStandardFilterSettingsService> {
  @Override
  public RecentlyCreatedStandardFilterSettingsService get() {
    return newInstance();
  }

  public static RecentlyCreatedStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyCreatedStandardFilterSettingsService newInstance() {
    return new RecentlyCreatedStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    /**
     * Java initialises InstanceHolder on its first use, so this field is set once and is visible
     * to all threads afterwards.
     */
    static final RecentlyCreatedStandardFilterSettingsService_Factory INSTANCE = new RecentlyCreatedStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
