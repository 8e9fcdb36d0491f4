/*
 * Builds RecentReassignedStandardFilterSettingsService with its no-argument constructor. get only
 * forwards to newInstance, so there is no state to track between calls.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class RecentReassignedStandardFilterSettingsService_Factory implements Provider<RecentReassignedStandardFilterSettingsService> {
  @Override
  public RecentReassignedStandardFilterSettingsService get() {
    return newInstance();
  }

  public static RecentReassignedStandardFilterSettingsService_Factory create() {
    // No factory is allocated here. Every caller shares the single instance stored in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RecentReassignedStandardFilterSettingsService newInstance() {
    return new RecentReassignedStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final RecentReassignedStandardFilterSettingsService_Factory INSTANCE = new RecentReassignedStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
