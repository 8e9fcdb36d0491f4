/*
 * Creates FollowingOnlyFilterTypeService objects for Dagger; create exposes a single factory with
 * no state, and get builds a new service each time it is asked.
 */
package org.valnoria.areabook.domain.filter.additionalsetting;

import dagger.internal.Factory;

public final class FollowingOnlyFilterTypeService_Factory implements Factory<FollowingOnlyFilterTypeService> {
  /**
   * Never reuses an earlier service, so any sharing has to be arranged by whoever calls it.
   */
  @Override
  public FollowingOnlyFilterTypeService get() {
    return newInstance();
  }

  public static FollowingOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowingOnlyFilterTypeService newInstance() {
    return new FollowingOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final FollowingOnlyFilterTypeService_Factory INSTANCE = new FollowingOnlyFilterTypeService_Factory();
  }
}
