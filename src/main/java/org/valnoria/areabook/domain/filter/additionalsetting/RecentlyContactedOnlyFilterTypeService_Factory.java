/*
 * Produces RecentlyContactedOnlyFilterTypeService for Dagger: create returns one shared factory
 * without fields, and get delegates to newInstance to construct a new service on each call.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class RecentlyContactedOnlyFilterTypeService_Factory implements Factory<RecentlyContactedOnlyFilterTypeService> {
  @Override
  public RecentlyContactedOnlyFilterTypeService get() {
    return newInstance();
  }

  public static RecentlyContactedOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyContactedOnlyFilterTypeService newInstance() {
    return new RecentlyContactedOnlyFilterTypeService();
  }

  /**
   * Holder class keeps the singleton factory unbuilt until first use and lets it be shared across
   * threads without extra locking.
   */
  private static final class InstanceHolder {
    private static final RecentlyContactedOnlyFilterTypeService_Factory INSTANCE = new RecentlyContactedOnlyFilterTypeService_Factory();
  }
}
