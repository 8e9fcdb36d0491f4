/*
 * Creates RecentlyTaughtOnlyFilterTypeService for Dagger without dependencies: a single shared
 * factory comes from create, and a new service from every get or newInstance call.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class RecentlyTaughtOnlyFilterTypeService_Factory implements Factory<RecentlyTaughtOnlyFilterTypeService> {
  @Override
  public RecentlyTaughtOnlyFilterTypeService get() {
    return newInstance();
  }

  public static RecentlyTaughtOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyTaughtOnlyFilterTypeService newInstance() {
    return new RecentlyTaughtOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final RecentlyTaughtOnlyFilterTypeService_Factory INSTANCE = new RecentlyTaughtOnlyFilterTypeService_Factory();
  }
}
