/*
 * Builds RecentlyViewedStandardFilterSettingsService instances, which take no dependencies, so get
 * needs no providers and simply delegates to newInstance.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class RecentlyViewedStandardFilterSettingsService_Factory implements Provider<RecentlyViewedStandardFilterSettingsService> {
  @Override
  public RecentlyViewedStandardFilterSettingsService get() {
    return newInstance();
  }

  public static RecentlyViewedStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyViewedStandardFilterSettingsService newInstance() {
    return new RecentlyViewedStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    /**
     * Assigned once during initialisation of InstanceHolder, which happens on first access from
     * create. Later create calls receive this same object.
     */
    static final RecentlyViewedStandardFilterSettingsService_Factory INSTANCE = new RecentlyViewedStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
