/*
 * Produces ReturningMembersOnlyFilterTypeService objects as a Dagger Factory. create() reuses the
 * lone instance kept in the InstanceHolder nested class, loaded on first use, and get() forwards
 * to newInstance(), which constructs a fresh service every time.
 */
package org.valnoria.areabook.domain.filter.toggle;

import dagger.internal.Factory;

public final class ReturningMembersOnlyFilterTypeService_Factory implements Factory<ReturningMembersOnlyFilterTypeService> {
  @Override
  public ReturningMembersOnlyFilterTypeService get() {
    return newInstance();
  }

  public static ReturningMembersOnlyFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReturningMembersOnlyFilterTypeService newInstance() {
    return new ReturningMembersOnlyFilterTypeService();
  }

  private static final class InstanceHolder {
    private static final ReturningMembersOnlyFilterTypeService_Factory INSTANCE = new ReturningMembersOnlyFilterTypeService_Factory();
  }
}
