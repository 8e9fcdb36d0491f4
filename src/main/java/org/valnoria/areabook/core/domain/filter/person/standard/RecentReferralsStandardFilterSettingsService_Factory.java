/*
 * Provides RecentReferralsStandardFilterSettingsService, which needs no dependencies. The factory
 * itself is kept as a lazily created single instance in InstanceHolder.
 */
package org.valnoria.areabook.core.domain.filter.person.standard;

import dagger.internal.Provider;

public final class RecentReferralsStandardFilterSettingsService_Factory implements Provider<RecentReferralsStandardFilterSettingsService> {
  @Override
  public RecentReferralsStandardFilterSettingsService get() {
    // Services are not cached: each get constructs a new
    // RecentReferralsStandardFilterSettingsService.
    return newInstance();
  }

  public static RecentReferralsStandardFilterSettingsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentReferralsStandardFilterSettingsService newInstance() {
    return new RecentReferralsStandardFilterSettingsService();
  }

  public static final class InstanceHolder {
    static final RecentReferralsStandardFilterSettingsService_Factory INSTANCE = new RecentReferralsStandardFilterSettingsService_Factory();

    private InstanceHolder() {}
  }
}
