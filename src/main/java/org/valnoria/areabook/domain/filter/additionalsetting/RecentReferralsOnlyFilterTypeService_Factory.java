/*
 * Dagger factory for RecentReferralsOnlyFilterTypeService. The service takes no constructor
 * arguments, so the factory has no fields and a single instance serves all callers.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class RecentReferralsOnlyFilterTypeService_Factory implements Factory<RecentReferralsOnlyFilterTypeService> {
  @Override
  public RecentReferralsOnlyFilterTypeService get() {
    return newInstance();
  }

  public static RecentReferralsOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call allocates a new service, and get relies on this, so neither path caches.
   */
  public static RecentReferralsOnlyFilterTypeService newInstance() {
    return new RecentReferralsOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final RecentReferralsOnlyFilterTypeService_Factory INSTANCE = new RecentReferralsOnlyFilterTypeService_Factory();
  }
}
