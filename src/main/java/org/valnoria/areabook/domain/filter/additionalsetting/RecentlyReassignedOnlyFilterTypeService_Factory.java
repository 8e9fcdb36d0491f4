/*
 * Dagger factory for RecentlyReassignedOnlyFilterTypeService, whose service type is one of the
 * twelve inputs that FilterAdditionalSettingTypeServiceFactory_Factory resolves. Its get calls
 * newInstance, so each request yields a new service.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class RecentlyReassignedOnlyFilterTypeService_Factory implements Factory<RecentlyReassignedOnlyFilterTypeService> {
  @Override
  public RecentlyReassignedOnlyFilterTypeService get() {
    return newInstance();
  }

  public static RecentlyReassignedOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyReassignedOnlyFilterTypeService newInstance() {
    return new RecentlyReassignedOnlyFilterTypeService();
  }

  /**
   * Lazy, thread-safe singleton using the holder idiom; nothing is built until create is first
   * called.
   */
  private static final class InstanceHolder {
    private static final RecentlyReassignedOnlyFilterTypeService_Factory INSTANCE = new RecentlyReassignedOnlyFilterTypeService_Factory();
  }
}
